/*
 * Immutable protobuf-lite message with six optional fields: pageId (1, int32), size (2, int32),
 * timestamp (3, int64), key (4, bytes), extra (5, Extras message) and state (6, int32). Each field
 * has its own presence bit in bitField: 1, 2, 4, 8, 0x10 and 0x20 in field order. writeTo and
 * getSerializedSize handle only fields whose bit is set. The message counts as initialized only
 * when pageId is present, and both that check and the serialized size are cached after first use.
 */
package cn.jpush.cache;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PageInfo extends GeneratedMessageLite
{

    private PageInfo()
    {
    }

    PageInfo(PageInfoBuilder builder)
    {
        super(builder);
    }

    public static PageInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    public static PageInfoBuilder toBuilder(PageInfo prototype)
    {
        return PageInfoBuilder.create().mergeFrom(prototype);
    }

    public static PageInfoBuilder newBuilder()
    {
        return PageInfoBuilder.create();
    }

    @Override
    public final PageInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final PageInfoBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final PageInfoBuilder toBuilder()
    {
        return toBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        getSerializedSize();
        // Fields go out in field-number order; writeInt32 encodes a negative value as a 10-byte
        // varint.
        if ((bitField & 1) == 1)
        {
            output.writeInt32(1, pageId);
        }
        if ((bitField & 2) == 2)
        {
            output.writeInt32(2, size);
        }
        if ((bitField & 4) == 4)
        {
            output.writeInt64(3, timestamp);
        }
        if ((bitField & 8) == 8)
        {
            output.writeBytes(4, key);
        }
        if ((bitField & 0x10) == 0x10)
        {
            output.writeMessage(5, extra);
        }
        if ((bitField & 0x20) == 0x20)
        {
            output.writeInt32(6, state);
        }
    }

    public final boolean hasPageId()
    {
        return (bitField & 1) == 1;
    }

    @Override
    public final int getSerializedSize()
    {
        if (serializedSize != -1)
        {
            return serializedSize;
        }
        int size = 0;
        if ((bitField & 1) == 1)
        {
            // Example: pageId 300 costs 1 tag byte plus a 2-byte varint, so 3 bytes.
            size += CodedOutputStream.computeInt32Size(1, pageId);
        }
        if ((bitField & 2) == 2)
        {
            size += CodedOutputStream.computeInt32Size(2, size);
        }
        if ((bitField & 4) == 4)
        {
            size += CodedOutputStream.computeInt64Size(3, timestamp);
        }
        if ((bitField & 8) == 8)
        {
            // Counts tag, length varint and the bytes themselves, so an empty key with bit 8 set
            // still costs 2 bytes.
            size += CodedOutputStream.computeBytesSize(4, key);
        }
        if ((bitField & 0x10) == 0x10)
        {
            size += CodedOutputStream.computeMessageSize(5, extra);
        }
        if ((bitField & 0x20) == 0x20)
        {
            size += CodedOutputStream.computeInt32Size(6, state);
        }
        serializedSize = size;
        return size;
    }

    public final int getPageId()
    {
        return pageId;
    }

    public final boolean hasSize()
    {
        return (bitField & 2) == 2;
    }

    public final int getSize()
    {
        return size;
    }

    public final boolean hasTimestamp()
    {
        return (bitField & 4) == 4;
    }

    public final long getTimestamp()
    {
        return timestamp;
    }

    public final boolean hasKey()
    {
        return (bitField & 8) == 8;
    }

    public final ByteString getKey()
    {
        return key;
    }

    public final boolean hasExtra()
    {
        return (bitField & 0x10) == 0x10;
    }

    public final Extras getExtra()
    {
        return extra;
    }

    public final boolean hasState()
    {
        return (bitField & 0x20) == 0x20;
    }

    public final int getState()
    {
        return state;
    }

    // pageId is required
    @Override
    public final boolean isInitialized()
    {
        // The cache is -1 for unknown, 0 for false and 1 for true; only pageId is tested, so the
        // other five fields may be absent.
        if (memoizedIsInitialized != -1)
        {
            return memoizedIsInitialized == 1;
        }
        if (!hasPageId())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The default instance keeps bitField 0, so its isInitialized is false; the static block below
     * gives its getters 0, empty bytes and the default Extras.
     */
    private static final PageInfo defaultInstance = new PageInfo();

    static 
    {
        defaultInstance.pageId = 0;
        defaultInstance.size = 0;
        defaultInstance.timestamp = 0L;
        defaultInstance.key = ByteString.EMPTY;
        defaultInstance.extra = Extras.getDefaultInstance();
        defaultInstance.state = 0;
    }

    int bitField;
    int pageId;
    int size;
    long timestamp;
    ByteString key;
    Extras extra;
    int state;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
