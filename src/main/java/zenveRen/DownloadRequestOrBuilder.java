/*
 * Declares the oid read accessors that DownloadRequest and its Builder both offer, as text or as
 * UTF-8 bytes, so callers can read either one alike.
 */
package zenveRen;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface DownloadRequestOrBuilder extends

        // @@protoc_insertion_point(interface_extends:msg.DownloadRequest)
        MessageOrBuilder {

    /**
     * <code>string oid = 1;</code>
     */
    String getOid();
    /**
     * <code>string oid = 1;</code>
     */
    com.google.protobuf.ByteString
    getOidBytes();
}
