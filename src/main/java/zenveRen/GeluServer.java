/*
 * Relays the data of streamed uploads to every open download stream registered for the same oid.
 * downloadListener puts the caller's stream into the shared map and leaves it open, uploadListener
 * reads each message's oid and writes to that oid's streams, and removeListener empties the map
 * and completes every stream. A cancelled download is taken out by forget. Each listener object
 * also serves as the lock that both the upload path and removeListener hold while writing to or
 * completing that stream, so the two never write to it at once.
 */
package zenveRen;

import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The back end: serves msg.Gelu and relays the data of every UploadRequest to the listeners
 * that are open for its oid.
 */
public class GeluServer extends GeluGrpc.GeluImplBase
{
    /**
     * The port served when main is given none.
     */
    public static final int DEFAULT_PORT = 50051;

    /**
     * The open listener streams of each oid. A list is copied on write, so an upload can walk it
     * while a listener joins or leaves.
     */
    private final Map<String, List<StreamObserver<DownloadResponse>>> listeners =
            new ConcurrentHashMap<>();

    /**
     * Builds a server that serves a new GeluServer on port; port 0 picks a free one. It is not
     * started, so the caller starts it and reads the port it got.
     */
    public static Server create(int port)
    {
        // The returned Server is built but not started, so with port 0 getPort only gives the
        // chosen port after start.
        return ServerBuilder.forPort(port).addService(new GeluServer()).build();
    }

    /**
     * Starts the back end on the port given as the first argument, or on DEFAULT_PORT, and runs
     * until the process is stopped.
     */
    public static void main(String[] args) throws IOException, InterruptedException
    {
        // A first argument that is not a number makes parseInt throw before any server is built.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Server server = create(port).start();
        System.out.println("Back end listening on port " + server.getPort());
        server.awaitTermination();
    }

    /**
     * Keeps the caller's stream open as a listener of request's oid; nothing is sent until an
     * upload to that oid arrives. A caller that cancels is dropped.
     */
    @Override
    public void downloadListener(DownloadRequest request,
            StreamObserver<DownloadResponse> responseObserver)
    {
        String oid = request.getOid();
        ((ServerCallStreamObserver<DownloadResponse>) responseObserver)
                .setOnCancelHandler(() -> forget(oid, responseObserver));
        // compute runs atomically for each key, so two listeners joining one oid cannot each
        // create a list and lose one, and a join cannot add to a list that forget is removing from
        // the map at the same moment.
        listeners.compute(oid, (key, list) ->
        {
            List<StreamObserver<DownloadResponse>> open = list == null
                    ? new CopyOnWriteArrayList<>() : list;
            open.add(responseObserver);
            return open;
        });
    }

    /**
     * Hands each UploadRequest at once to the listeners of its oid, or drops it when there are
     * none, and answers Empty when the caller completes its stream.
     */
    @Override
    public StreamObserver<UploadRequest> uploadListener(StreamObserver<Empty> responseObserver)
    {
        return new StreamObserver<UploadRequest>()
        {
            @Override
            public void onNext(UploadRequest upload)
            {
                // The list is read without a lock, so removeListener may detach it from the map
                // while this loop runs; the contains check below covers that.
                List<StreamObserver<DownloadResponse>> open = listeners.get(upload.getOid());
                if (open == null)
                {
                    return;
                }
                // One immutable response is built and shared by every listener of the oid.
                DownloadResponse response =
                        DownloadResponse.newBuilder().setData(upload.getData()).build();
                // A copy-on-write iterator walks a snapshot, so a listener that joins during the
                // loop misses this item but gets later ones.
                for (StreamObserver<DownloadResponse> listener : open)
                {
                    // The lock keeps each listener's stream to one writer at a time, and a stream
                    // that removeListener completed has left the list by then.
                    synchronized (listener)
                    {
                        if (!open.contains(listener))
                        {
                            continue;
                        }
                        try
                        {
                            listener.onNext(response);
                        }
                        catch (StatusRuntimeException cancelled)
                        {
                            // Its caller has just gone away; the cancel handler drops it.
                        }
                    }
                }
            }

            /**
             * The uploader has gone away, so there is no one to answer.
             */
            @Override
            public void onError(Throwable t)
            {
            }

            @Override
            public void onCompleted()
            {
                // The single Empty comes only after the caller completes its stream, whether or
                // not any item had a listener.
                responseObserver.onNext(Empty.getDefaultInstance());
                responseObserver.onCompleted();
            }
        };
    }

    /**
     * Completes and forgets every open listener stream, then answers Empty.
     */
    @Override
    public void removeListener(Empty request, StreamObserver<Empty> responseObserver)
    {
        // The key set is weakly consistent, so an oid added while this loop runs may or may not be
        // ended by this call.
        for (String oid : listeners.keySet())
        {
            // remove returns null when forget dropped the oid between the key walk and this line.
            List<StreamObserver<DownloadResponse>> open = listeners.remove(oid);
            if (open == null)
            {
                continue;
            }
            for (StreamObserver<DownloadResponse> listener : open)
            {
                synchronized (listener)
                {
                    // The stream leaves the list while its lock is held and before it completes,
                    // so an upload that waits on the same lock finds it gone and sends no item
                    // after the completion.
                    open.remove(listener);
                    listener.onCompleted();
                }
            }
        }
        // The answer goes out only after every stream seen above has been completed, so a caller
        // that receives it knows those listeners were ended.
        responseObserver.onNext(Empty.getDefaultInstance());
        responseObserver.onCompleted();
    }

    /**
     * Drops one listener of oid, and the oid with its last listener.
     */
    private void forget(String oid, StreamObserver<DownloadResponse> listener)
    {
        // Returning null removes the entry atomically: with two listeners on "a", the first cancel
        // leaves a list of one, and the second empties it and deletes "a", so later uploads to "a"
        // are dropped. If removeListener took the oid first, nothing happens.
        listeners.computeIfPresent(oid, (key, open) ->
        {
            open.remove(listener);
            return open.isEmpty() ? null : open;
        });
    }
}
