/*
 * Holds a message with one string field, oid (field number 1), and converts it to and from the
 * protocol buffer wire format. Every parse path goes through the shared PARSER, whose
 * parsePartialFrom runs the stream-reading constructor. This covers the static parseFrom overloads
 * and Builder.mergeFrom. The message exposes no setters: values are set on the nested Builder, and
 * buildPartial copies its oid_ into a fresh instance. In both classes oid_ holds either a String
 * or a UTF-8 ByteString, and each getter converts it on demand and caches the converted form.
 * Serialized size and hash code are stored after their first computation.
 */
package zenveRen;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public  final class DownloadRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:msg.DownloadRequest)
        DownloadRequestOrBuilder
{
    // Use DownloadRequest.newBuilder() to construct.
    private DownloadRequest(GeneratedMessageV3.Builder<?> builder)
    {
        // Reads nothing from the builder here; buildPartial assigns oid_ after this constructor
        // returns.
        super(builder);
    }

    private DownloadRequest()
    {
        // Starts from the empty string so an absent field reads as "" rather than null; both the
        // default instance and the parsing constructor rely on this.
        oid_ = "";
    }

    public final UnknownFieldSet
    getUnknownFields()
    {
        return UnknownFieldSet.getDefaultInstance();
    }

    private DownloadRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // Runs the no-argument constructor first, so a stream with no tag 10 leaves oid as the
        // empty default.
        this();
        try
        {
            boolean done = false;
            // Reads tag after tag until end of input or until skipField meets an end-group tag.
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // readTag returns 0 when the input, or the current length limit, is exhausted.
                case 0:
                    done = true;
                    break;
                default:
                {
                    // Any tag other than 10 is skipped with its payload. skipField returns false
                    // on an end-group tag, which ends this message.
                    if (!input.skipField(tag))
                    {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
                // position of the default label above does not affect which case matches.
                case 10:
                {
                    // Throws InvalidProtocolBufferException for bytes that are not valid UTF-8. If
                    // field 1 appears twice, the later value overwrites the earlier one.
                    oid_ = input.readStringRequireUtf8();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Wraps plain I/O failures in the protobuf exception type that the parser signature
            // declares, again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
            // Sits in finally so it runs on success and on every thrown exception.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor()
    {
        return BingoClientProto.internal_static_msg_DownloadRequest_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable()
    {
        return BingoClientProto.internal_static_msg_DownloadRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DownloadRequest.class, DownloadRequest.Builder.class);
    }

    /**
     * The field number that writeTo, getSerializedSize and hashCode use for oid.
     */
    public static final int OID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; both are valid states, and the getters replace one
     * with the other. It is volatile, so a cached conversion written by one thread is visible to
     * others.
     */
    private volatile Object oid_;

    /**
     * <code>string oid = 1;</code>
     */
    public String
    getOid()
    {
        // Reads the field once into a local, so the type check and the cast act on the same object
        // even if another thread swaps the field in between.
        Object ref = oid_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text, so later getOid calls skip UTF-8 decoding.
            oid_ = s;
            return s;
        }
    }

    /**
     * <code>string oid = 1;</code>
     */
    public com.google.protobuf.ByteString
    getOidBytes()
    {
        Object ref = oid_;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes. writeTo and getSerializedSize call this method, so after
            // the first serialization the field holds a ByteString.
            oid_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean
    isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message declares no required fields, so the check always succeeds and the result is
        // stored as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void
    writeTo(CodedOutputStream output)
            throws IOException
    {
        // The empty string is the default and is not written. A message with oid "" therefore
        // serializes to zero bytes, and parsing those bytes gives "" back.
        if (!getOidBytes().isEmpty())
        {
            GeneratedMessageV3.writeString(output, OID_FIELD_NUMBER, oid_);
        }
    }

    public int
    getSerializedSize()
    {
        // memoizedSize is inherited and starts at -1; any other value is the stored result.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getOidBytes().isEmpty())
        {
            // For example, oid "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += GeneratedMessageV3.computeStringSize(OID_FIELD_NUMBER, oid_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    public boolean
    equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof DownloadRequest))
        {
            // Leaves comparison against other types to the superclass.
            return super.equals(obj);
        }
        DownloadRequest other = (DownloadRequest) obj;

        // Only oid is compared. getOid may convert a cached ByteString to a String on either side.
        return getOid()
                .equals(other.getOid());
    }

    @Override
    public int
    hashCode()
    {
        // Zero marks "not computed", so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0)
        {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number, value and unknown fields with different multipliers,
        // so equal messages always get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + OID_FIELD_NUMBER;
        hash = (53 * hash) + getOid().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one complete message from bytes and throws InvalidProtocolBufferException if they are
     * malformed.
     */
    public static DownloadRequest
    parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static DownloadRequest
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DownloadRequest
    parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static DownloadRequest
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants pass I/O failures through as IOException
     * instead of wrapping them.
     */
    public static DownloadRequest
    parseFrom(InputStream input)
            throws IOException
    {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownloadRequest
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, so several messages can be read one
     * after another from the same stream.
     */
    public static DownloadRequest
    parseDelimitedFrom(InputStream input)
            throws IOException
    {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DownloadRequest
    parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DownloadRequest
    parseFrom(
            CodedInputStream input)
            throws IOException
    {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DownloadRequest
    parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public DownloadRequest.Builder
    newBuilderForType()
    {
        return newBuilder();
    }

    public static DownloadRequest.Builder
    newBuilder()
    {
        // On the default instance, toBuilder returns a new empty Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DownloadRequest.Builder
    newBuilder(DownloadRequest prototype)
    {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public DownloadRequest.Builder
    toBuilder()
    {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new DownloadRequest.Builder() : new DownloadRequest.Builder().mergeFrom(this);
    }

    @Override
    protected DownloadRequest.Builder
    newBuilderForType(
            BuilderParent parent)
    {
        // Used when this message is nested in another builder; the parent is told about changes.
        return new DownloadRequest.Builder(parent);
    }

    /**
     * Mutable counterpart of DownloadRequest. Set oid here, then call build or buildPartial to get
     * an immutable snapshot.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<DownloadRequest.Builder> implements

            // @@protoc_insertion_point(builder_implements:msg.DownloadRequest)
            DownloadRequestOrBuilder
    {
        public static final Descriptors.Descriptor
        getDescriptor()
        {
            return BingoClientProto.internal_static_msg_DownloadRequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            return BingoClientProto.internal_static_msg_DownloadRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownloadRequest.class, DownloadRequest.Builder.class);
        }

        // Construct using zenveRen.DownloadRequest.newBuilder()
        private Builder()
        {
            // The message has no message-typed fields, so the forced initialization has nothing to
            // create.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent)
        {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void
        maybeForceBuilderInitialization()
        {
            if (GeneratedMessageV3.alwaysUseFieldBuilders)
            {
            }
        }

        @Override
        public DownloadRequest.Builder
        clear()
        {
            super.clear();
            // Resets oid to the empty default, matching a freshly created builder.
            oid_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType()
        {
            return BingoClientProto.internal_static_msg_DownloadRequest_descriptor;
        }

        @Override
        public DownloadRequest
        getDefaultInstanceForType()
        {
            return DownloadRequest.getDefaultInstance();
        }

        @Override
        public DownloadRequest
        build()
        {
            // Cannot throw for this message, since isInitialized is always true; it differs from
            // buildPartial only by that check.
            DownloadRequest result = buildPartial();
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DownloadRequest
        buildPartial()
        {
            DownloadRequest result = new DownloadRequest(this);
            // Copies the reference as it is, String or ByteString. Later setOid calls replace the
            // builder's reference, so they do not change an already built result.
            result.oid_ = oid_;
            onBuilt();
            return result;
        }

        @Override
        public DownloadRequest.Builder
        clone()
        {
            return super.clone();
        }

        @Override
        public DownloadRequest.Builder
        setField(
                Descriptors.FieldDescriptor field,
                Object value)
        {
            return super.setField(field, value);
        }

        @Override
        public DownloadRequest.Builder
        clearField(
                Descriptors.FieldDescriptor field)
        {
            return super.clearField(field);
        }

        @Override
        public DownloadRequest.Builder
        clearOneof(
                Descriptors.OneofDescriptor oneof)
        {
            return super.clearOneof(oneof);
        }

        @Override
        public DownloadRequest.Builder
        setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value)
        {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public DownloadRequest.Builder
        addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value)
        {
            return super.addRepeatedField(field, value);
        }

        @Override
        public DownloadRequest.Builder
        mergeFrom(Message other)
        {
            // Merges another DownloadRequest field by field; any other message type goes through
            // the generic, descriptor-driven merge.
            if (other instanceof DownloadRequest)
            {
                return mergeFrom((DownloadRequest) other);
            }
            else
            {
                super.mergeFrom(other);
                return this;
            }
        }

        public DownloadRequest.Builder
        mergeFrom(DownloadRequest other)
        {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == DownloadRequest.getDefaultInstance())
            { return this; }
            // An empty oid in the other message does not overwrite. Merging {oid: ""} into a
            // builder holding "x" keeps "x"; merging {oid: "y"} makes it "y".
            if (!other.getOid()
                    .isEmpty())
            {
                oid_ = other.oid_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        public final boolean
        isInitialized()
        {
            return true;
        }

        @Override
        public DownloadRequest.Builder
        mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            DownloadRequest parsedMessage = null;
            try
            {
                // Parses without the initialization check; the result is merged in the finally
                // block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                // Keeps whatever fields were read before the failure, then rethrows the underlying
                // IOException if one caused it.
                parsedMessage = (DownloadRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally
            {
                // Runs on both success and failure, so fields parsed before an error are still
                // merged into this builder.
                if (parsedMessage != null)
                {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the message field, starting as the empty default.
         */
        private Object oid_ = "";

        /**
         * <code>string oid = 1;</code>
         */
        public String
        getOid()
        {
            Object ref = oid_;
            if (!(ref instanceof String))
            {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                oid_ = s;
                return s;
            }
            else
            {
                return (String) ref;
            }
        }

        /**
         * <code>string oid = 1;</code>
         */
        public com.google.protobuf.ByteString
        getOidBytes()
        {
            Object ref = oid_;
            if (ref instanceof String)
            {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                oid_ = b;
                return b;
            }
            else
            {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string oid = 1;</code>
         */
        public DownloadRequest.Builder
        setOid(
                String value)
        {
            // Null is rejected; use clearOid to return to the empty default.
            if (value == null)
            {
                throw new NullPointerException();
            }

            oid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string oid = 1;</code>
         */
        public DownloadRequest.Builder
        clearOid()
        {

            // Resets to the default instance's value, the empty string.
            oid_ = getDefaultInstance().getOid();
            onChanged();
            return this;
        }

        /**
         * <code>string oid = 1;</code>
         */
        public DownloadRequest.Builder
        setOidBytes(
                ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, matching the check
            // readStringRequireUtf8 applies when parsing.
            checkByteStringIsUtf8(value);

            oid_ = value;
            onChanged();
            return this;
        }

        @Override
        public final DownloadRequest.Builder
        setUnknownFields(
                final UnknownFieldSet unknownFields)
        {
            return this;
        }

        @Override
        public final DownloadRequest.Builder
        mergeUnknownFields(
                final UnknownFieldSet unknownFields)
        {
            return this;
        }

        // @@protoc_insertion_point(builder_scope:msg.DownloadRequest)
    }

    // @@protoc_insertion_point(class_scope:msg.DownloadRequest)
    private static final DownloadRequest DEFAULT_INSTANCE;

    static
    {
        // Builds the shared empty instance used by getDefaultInstance, newBuilder and the identity
        // checks in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new DownloadRequest();
    }

    public static DownloadRequest
    getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single shared parser. Each call creates a new message through the stream-reading
     * constructor and keeps no state between calls.
     */
    private static final Parser<DownloadRequest>
            PARSER = new AbstractParser<DownloadRequest>()
    {
        public DownloadRequest
        parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return new DownloadRequest(input, extensionRegistry);
        }
    };

    public static Parser<DownloadRequest>
    parser()
    {
        return PARSER;
    }

    @Override
    public Parser<DownloadRequest>
    getParserForType()
    {
        return PARSER;
    }

    public DownloadRequest
    getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

}
