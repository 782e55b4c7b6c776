/*
 * Runs the real server on a free loopback port for each test, reached over a fresh plaintext
 * channel through the async, blocking and future stubs. downloadListener sends nothing back when
 * it registers, so listen keeps sending probe uploads until one echoes and only then lets the test
 * upload. upload streams oid and data pairs and waits for the Empty answer. Each listener's items,
 * its completion (END) and any error text go into one blocking queue, read in arrival order by
 * next with a 10 second bound.
 */
package zenveRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.protobuf.ByteString;
import io.grpc.Context;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The back end as main creates it, on a loopback port, called through GeluGrpc's stubs.
 */
class GeluServerTest
{
    /**
     * What a listener's queue receives when its stream completes.
     */
    private static final String END = "<end>";

    private Server server;
    private ManagedChannel channel;

    @BeforeEach
    void start() throws Exception
    {
        // Port 0 lets the server take any free port, read back through getPort once started.
        server = GeluServer.create(0).start();
        channel = ManagedChannelBuilder.forAddress("localhost", server.getPort())
                .usePlaintext().build();
    }

    @AfterEach
    void stop()
    {
        // Shutting down without waiting cancels any listener stream a test left open.
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    void listenersGetTheUploadsOfTheirOwnOidInOrder() throws Exception
    {
        BlockingQueue<String> a = listen("a");
        BlockingQueue<String> b = listen("b");

        // "nobody" has no listener, so its item is dropped and the answer is still Empty. The
        // server handles one stream's messages in order, so each listener sees its own items in
        // the order sent.
        assertEquals(Empty.getDefaultInstance(),
                upload("a", "a1", "b", "b1", "a", "a2", "nobody", "dropped", "a", "a3", "b", "b2"));

        assertEquals("a1 a2 a3", next(a) + " " + next(a) + " " + next(a));
        assertEquals("b1 b2", next(b) + " " + next(b));
    }

    @Test
    void removeEndsEveryOpenListenerStream() throws Exception
    {
        BlockingQueue<String> a = listen("a");
        BlockingQueue<String> b = listen("b");
        // The blocking stub returns only after the server's answer, which follows the completion
        // of both streams.
        assertEquals(Empty.getDefaultInstance(),
                GeluGrpc.newBlockingStub(channel).removeListener(Empty.getDefaultInstance()));
        assertEquals(END, next(a));
        assertEquals(END, next(b));

        // After the remove the map is empty, so a new listener on the same oid gets a fresh list;
        // the future stub covers the asynchronous path.
        BlockingQueue<String> again = listen("a");
        assertEquals(Empty.getDefaultInstance(), GeluGrpc.newFutureStub(channel)
                .removeListener(Empty.getDefaultInstance()).get(10, TimeUnit.SECONDS));
        assertEquals(END, next(again));
    }

    @Test
    void aListenerThatCancelsDoesNotBreakLaterUploads() throws Exception
    {
        Context.CancellableContext call = Context.current().withCancellation();
        // The listener's call is started inside the cancellable context and is bound to it, so
        // cancelling the context cancels only that call. The second listener is opened outside it.
        call.call(() -> listen("c"));
        BlockingQueue<String> stays = listen("c");
        call.cancel(null);

        // The server learns of the cancel a little later: the uploads go on until well after.
        for (int i = 0; i < 10; i++)
        {
            assertEquals(Empty.getDefaultInstance(), upload("c", "item" + i));
            assertEquals("item" + i, next(stays));
            Thread.sleep(50);
        }
    }

    /**
     * Opens a listener on oid and returns its items once the server has registered it: probe
     * uploads go out until one comes back, and the rest of them are read off.
     */
    private BlockingQueue<String> listen(String oid) throws Exception
    {
        BlockingQueue<String> items = new LinkedBlockingQueue<>();
        GeluGrpc.newStub(channel).downloadListener(DownloadRequest.newBuilder().setOid(oid).build(),
                new StreamObserver<DownloadResponse>()
                {
                    @Override
                    public void onNext(DownloadResponse response)
                    {
                        items.add(response.getData().toStringUtf8());
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        // The error text is queued so that an assertion fails with the cause
                        // instead of waiting out a timeout.
                        items.add(t.toString());
                    }

                    @Override
                    public void onCompleted()
                    {
                        items.add(END);
                    }
                });
        // Probes are numbered so the last one sent can be recognised: if probe1 is dropped before
        // registration and probe2 arrives, the loop stops at once. If probe1 arrives late, after
        // probe2 was sent, the inner loop reads on until "probe2", so no probe is left in the
        // queue.
        int sent = 0;
        String item;
        do
        {
            upload(oid, "probe" + ++sent);
            item = items.poll(100, TimeUnit.MILLISECONDS);
        }
        while (item == null && sent < 100);
        assertNotNull(item, "no probe came back within 100 uploads");
        while (!item.equals("probe" + sent))
        {
            item = next(items);
        }
        return items;
    }

    /**
     * Sends one UploadRequest for each pair of oid and data, completes the stream and returns
     * the answer.
     */
    private Empty upload(String... oidsAndData) throws Exception
    {
        CompletableFuture<Empty> answer = new CompletableFuture<>();
        StreamObserver<UploadRequest> uploads = GeluGrpc.newStub(channel).uploadListener(
                new StreamObserver<Empty>()
                {
                    @Override
                    public void onNext(Empty empty)
                    {
                        // The answer is set by the Empty itself, so the following onCompleted has
                        // nothing to do.
                        answer.complete(empty);
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        answer.completeExceptionally(t);
                    }

                    @Override
                    public void onCompleted()
                    {
                    }
                });
        // The arguments are read in pairs of oid and data; an odd count makes the read at i + 1
        // throw.
        for (int i = 0; i < oidsAndData.length; i += 2)
        {
            uploads.onNext(UploadRequest.newBuilder().setOid(oidsAndData[i])
                    .setData(ByteString.copyFromUtf8(oidsAndData[i + 1])).build());
        }
        // Completing the stream makes the server send its Empty, which the 10 second wait below
        // receives. A server error reaches the caller through completeExceptionally and get.
        uploads.onCompleted();
        return answer.get(10, TimeUnit.SECONDS);
    }

    private static String next(BlockingQueue<String> items) throws InterruptedException
    {
        // poll gives null after the timeout, which the assertion turns into a failure.
        String item = items.poll(10, TimeUnit.SECONDS);
        assertNotNull(item, "nothing arrived within 10 s");
        return item;
    }
}
