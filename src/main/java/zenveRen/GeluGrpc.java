/*
 * Defines the client and server bindings for the gRPC service msg.Gelu, which has three calls:
 * DownloadListener (one request, a stream of responses), UploadListener (a stream of requests, one
 * Empty reply) and RemoveListener (one Empty in, one Empty out). Clients pick an async, blocking
 * or future stub built on a Channel, and each call opens a new call on that channel using the
 * shared method descriptors. On the server, a subclass of GeluImplBase overrides the calls it
 * serves. Its bindService routes each descriptor through MethodHandlers, keyed by an integer id,
 * back to those overrides. Client and server use the same descriptors, so method paths and
 * marshallers match on both sides.
 */
package zenveRen;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public class GeluGrpc {

  /**
   * The private constructor keeps the class from being instantiated, since it only holds static
   * members.
   */
  private GeluGrpc() {}

  /**
   * generateFullMethodName builds each method path below from this name, so the service name and
   * its method paths stay in step.
   */
  public static final String SERVICE_NAME = "msg.Gelu";

  /**
   * Server-streaming: one DownloadRequest goes out and a stream of DownloadResponse comes back, on
   * the path "msg.Gelu/DownloadListener". The marshallers use the default protobuf instances to
   * serialize and parse messages.
   */
  public static final io.grpc.MethodDescriptor<DownloadRequest,
      DownloadResponse> METHOD_DOWNLOAD_LISTENER =
      io.grpc.MethodDescriptor.<DownloadRequest, DownloadResponse>create(
          io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING,
          generateFullMethodName(
              SERVICE_NAME, "DownloadListener"),
          io.grpc.protobuf.ProtoUtils.marshaller(DownloadRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(DownloadResponse.getDefaultInstance()));
  /**
   * Client-streaming: the client sends any number of UploadRequest messages and gets one Empty
   * reply once it ends the stream.
   */
  public static final io.grpc.MethodDescriptor<UploadRequest,
      Empty> METHOD_UPLOAD_LISTENER =
      io.grpc.MethodDescriptor.<UploadRequest, Empty>create(
          io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING,
          generateFullMethodName(
              SERVICE_NAME, "UploadListener"),
          io.grpc.protobuf.ProtoUtils.marshaller(UploadRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(Empty.getDefaultInstance()));
  /**
   * Unary call in which both the request and the reply are Empty messages.
   */
  public static final io.grpc.MethodDescriptor<Empty,
      Empty> METHOD_REMOVE_LISTENER =
      io.grpc.MethodDescriptor.<Empty, Empty>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              SERVICE_NAME, "RemoveListener"),
          io.grpc.protobuf.ProtoUtils.marshaller(Empty.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static GeluStub newStub(io.grpc.Channel channel) {
    // Each factory only wraps the given channel, so several stubs can share one channel.
    return new GeluStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static GeluBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new GeluBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static GeluFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new GeluFutureStub(channel);
  }

  /**
   * Each default method here answers with an UNIMPLEMENTED status. A subclass overrides only the
   * calls it serves, and the others keep rejecting clients.
   */
  public static abstract class GeluImplBase implements io.grpc.BindableService {

    public void downloadListener(DownloadRequest request,
        io.grpc.stub.StreamObserver<DownloadResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DOWNLOAD_LISTENER, responseObserver);
    }

    public io.grpc.stub.StreamObserver<UploadRequest> uploadListener(
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      // After the error is sent, the returned observer ignores any UploadRequest messages the
      // client still streams in.
      return asyncUnimplementedStreamingCall(METHOD_UPLOAD_LISTENER, responseObserver);
    }

    public void removeListener(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_REMOVE_LISTENER, responseObserver);
    }

    /**
     * Each descriptor is paired with the server adapter for its call type: server-streaming,
     * client-streaming or unary. The id given to each MethodHandlers must match a case in the
     * matching invoke switch. Otherwise the call throws AssertionError when it arrives.
     */
    @Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_DOWNLOAD_LISTENER,
            asyncServerStreamingCall(
              new MethodHandlers<
                DownloadRequest,
                DownloadResponse>(
                  this, METHODID_DOWNLOAD_LISTENER)))
          .addMethod(
            METHOD_UPLOAD_LISTENER,
            asyncClientStreamingCall(
              new MethodHandlers<
                UploadRequest,
                Empty>(
                  this, METHODID_UPLOAD_LISTENER)))
          .addMethod(
            METHOD_REMOVE_LISTENER,
            asyncUnaryCall(
              new MethodHandlers<
                Empty,
                Empty>(
                  this, METHODID_REMOVE_LISTENER)))
          .build();
    }
  }

  /**
   * Nonblocking stub: every call returns at once, and responses or errors arrive through the given
   * StreamObserver.
   */
  public static final class GeluStub extends io.grpc.stub.AbstractStub<GeluStub> {
    private GeluStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeluStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a call option such as a deadline is changed, producing a
     * new stub with the new options on the same channel.
     */
    @Override
    protected GeluStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeluStub(channel, callOptions);
    }

    public void downloadListener(DownloadRequest request,
        io.grpc.stub.StreamObserver<DownloadResponse> responseObserver) {
      // Opens a new ClientCall for each invocation. The request is sent, and each DownloadResponse
      // is passed to responseObserver.onNext until onCompleted or onError.
      asyncServerStreamingCall(
          getChannel().newCall(METHOD_DOWNLOAD_LISTENER, getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<UploadRequest> uploadListener(
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      // The caller feeds UploadRequests into the returned observer. Calling onCompleted on it ends
      // the stream, which lets the server send its single Empty reply.
      return asyncClientStreamingCall(
          getChannel().newCall(METHOD_UPLOAD_LISTENER, getCallOptions()), responseObserver);
    }

    public void removeListener(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_REMOVE_LISTENER, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub offering only the two calls that take a single request; UploadListener needs a
   * request stream and has no method here.
   */
  public static final class GeluBlockingStub extends io.grpc.stub.AbstractStub<GeluBlockingStub> {
    private GeluBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeluBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeluBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeluBlockingStub(channel, callOptions);
    }

    public java.util.Iterator<DownloadResponse> downloadListener(
        DownloadRequest request) {
      // The iterator blocks in hasNext/next until the next DownloadResponse arrives. A failed call
      // shows up as a StatusRuntimeException while iterating.
      return blockingServerStreamingCall(
          getChannel(), METHOD_DOWNLOAD_LISTENER, getCallOptions(), request);
    }

    public Empty removeListener(Empty request) {
      // Blocks until the reply arrives; a failed call throws StatusRuntimeException.
      return blockingUnaryCall(
          getChannel(), METHOD_REMOVE_LISTENER, getCallOptions(), request);
    }
  }

  public static final class GeluFutureStub extends io.grpc.stub.AbstractStub<GeluFutureStub> {
    private GeluFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private GeluFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected GeluFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new GeluFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> removeListener(
        Empty request) {
      // The future completes with the Empty reply or fails with the call's status.
      return futureUnaryCall(
          getChannel().newCall(METHOD_REMOVE_LISTENER, getCallOptions()), request);
    }
  }

  /**
   * These ids are only switch keys inside MethodHandlers and need not follow the order of the
   * descriptors.
   */
  private static final int METHODID_DOWNLOAD_LISTENER = 0;
  private static final int METHODID_REMOVE_LISTENER = 1;
  private static final int METHODID_UPLOAD_LISTENER = 2;

  /**
   * Implementing all four server-call interfaces lets one class be passed to any ServerCalls
   * adapter. The adapter then decides which invoke overload runs.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final GeluImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(GeluImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Unary and server-streaming calls share this overload. Id 0 goes to downloadListener and id
      // 1 to removeListener. Id 2 would mean the upload adapter was miswired, so it throws
      // AssertionError.
      switch (methodId) {
        case METHODID_DOWNLOAD_LISTENER:
          serviceImpl.downloadListener((DownloadRequest) request,
              (io.grpc.stub.StreamObserver<DownloadResponse>) responseObserver);
          break;
        case METHODID_REMOVE_LISTENER:
          serviceImpl.removeListener((Empty) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the client-streaming upload id (2) is valid here. The observer returned by the
      // service receives the incoming UploadRequests.
      switch (methodId) {
        case METHODID_UPLOAD_LISTENER:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.uploadListener(
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on each call that lists the service name and all three methods.
   * bindService uses it as the base for its definition.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_DOWNLOAD_LISTENER,
        METHOD_UPLOAD_LISTENER,
        METHOD_REMOVE_LISTENER);
  }

}
