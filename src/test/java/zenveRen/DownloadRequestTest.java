/*
 * Checks three parse behaviours of DownloadRequest on which the server's reading of getOid rests.
 */
package zenveRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.jupiter.api.Test;

/**
 * The rules of DownloadRequest's wire form that every DownloadListener call rests on.
 */
class DownloadRequestTest
{
    /**
     * A round trip keeps the oid, the last oid on the wire wins, and an oid that is not UTF-8
     * fails the parse.
     */
    @Test
    void oidOnTheWire() throws Exception
    {
        ByteString first = DownloadRequest.newBuilder().setOid("oid-1").build().toByteString();
        ByteString second = DownloadRequest.newBuilder().setOid("oid-2").build().toByteString();

        assertEquals("oid-1", DownloadRequest.parseFrom(first).getOid());
        // Two encoded messages placed back to back parse as one message, and the later value of
        // the singular field replaces the earlier, so "oid-1" followed by "oid-2" yields "oid-2".
        assertEquals("oid-2", DownloadRequest.parseFrom(first.concat(second)).getOid());
        // The parse must fail outright rather than return an oid built from these bytes.
        assertThrows(InvalidProtocolBufferException.class,
                () -> DownloadRequest.parseFrom(new byte[] {10, 1, (byte) 0xFF}));
    }
}
