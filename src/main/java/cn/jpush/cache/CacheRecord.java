/*
 * Holds a protobuf-lite record with seven presence-tracked fields: int64 createdAt, updatedAt and
 * expiresAt (fields 1 to 3), int32 hits (4), a nested PageContent message (5), an unsigned varint
 * version (6) and int32 flags (7). Each field owns one bit of bitField, from 1 up to 0x40, which
 * hasX reports and which writeTo and getSerializedSize check before touching the value.
 * CacheRecordBuilder fills the package-private fields, and CacheRecordList carries records as
 * repeated entries. toBuilder starts a fresh builder and merges this record into it.
 */
package cn.jpush.cache;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class CacheRecord extends GeneratedMessageLite
{

    private CacheRecord()
    {
    }

    CacheRecord(CacheRecordBuilder builder)
    {
        super(builder);
    }

    public static CacheRecord getDefaultInstance()
    {
        return defaultInstance;
    }

    public static CacheRecordBuilder newBuilder()
    {
        return CacheRecordBuilder.create();
    }

    @Override
    public final CacheRecord getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final CacheRecordBuilder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    public final CacheRecordBuilder toBuilder()
    {
        // There is no static toBuilder(prototype) here; the copy goes through mergeFrom, which
        // takes over only the fields whose bits are set on this record.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
        // Computes and caches the total size before any field is written.
        getSerializedSize();
        if ((bitField & 1) == 1)
        {
            output.writeInt64(1, createdAt);
        }
        if ((bitField & 2) == 2)
        {
            output.writeInt64(2, updatedAt);
        }
        if ((bitField & 4) == 4)
        {
            output.writeInt64(3, expiresAt);
        }
        if ((bitField & 8) == 8)
        {
            output.writeInt32(4, hits);
        }
        if ((bitField & 0x10) == 0x10)
        {
            // Written length-delimited: the field-5 tag, then the length of content, then
            // content's own bytes.
            output.writeMessage(5, content);
        }
        if ((bitField & 0x20) == 0x20)
        {
            // version is encoded unsigned, so -1 takes 5 bytes here, where the same value in the
            // int32 flags field would take 10.
            output.writeUInt32(6, version);
        }
        if ((bitField & 0x40) == 0x40)
        {
            output.writeInt32(7, flags);
        }
    }

    public final boolean hasCreatedAt()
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
            size += CodedOutputStream.computeInt64Size(1, createdAt);
        }
        if ((bitField & 2) == 2)
        {
            size += CodedOutputStream.computeInt64Size(2, updatedAt);
        }
        if ((bitField & 4) == 4)
        {
            size += CodedOutputStream.computeInt64Size(3, expiresAt);
        }
        if ((bitField & 8) == 8)
        {
            size += CodedOutputStream.computeInt32Size(4, hits);
        }
        if ((bitField & 0x10) == 0x10)
        {
            // Counts the tag, the length prefix and the serialized size of content.
            size += CodedOutputStream.computeMessageSize(5, content);
        }
        if ((bitField & 0x20) == 0x20)
        {
            size += CodedOutputStream.computeUInt32Size(6, version);
        }
        if ((bitField & 0x40) == 0x40)
        {
            size += CodedOutputStream.computeInt32Size(7, flags);
        }
        // Memoized in serializedSize, where -1 means not yet computed; 0 is a real size for a
        // record with no bits set.
        serializedSize = size;
        return size;
    }

    public final long getCreatedAt()
    {
        return createdAt;
    }

    public final boolean hasUpdatedAt()
    {
        return (bitField & 2) == 2;
    }

    public final long getUpdatedAt()
    {
        return updatedAt;
    }

    public final boolean hasExpiresAt()
    {
        return (bitField & 4) == 4;
    }

    public final long getExpiresAt()
    {
        return expiresAt;
    }

    public final boolean hasHits()
    {
        return (bitField & 8) == 8;
    }

    public final int getHits()
    {
        return hits;
    }

    public final boolean hasContent()
    {
        return (bitField & 0x10) == 0x10;
    }

    public final PageContent getContent()
    {
        return content;
    }

    public final boolean hasVersion()
    {
        return (bitField & 0x20) == 0x20;
    }

    public final int getVersion()
    {
        return version;
    }

    public final boolean hasFlags()
    {
        return (bitField & 0x40) == 0x40;
    }

    public final int getFlags()
    {
        return flags;
    }

    @Override
    public final boolean isInitialized()
    {
        if (memoizedIsInitialized != -1)
        {
            return memoizedIsInitialized == 1;
        } else
        {
            // No field is required, so the check always succeeds and is memoized as 1.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Has no bits set; its content is PageContent's default instance, so getContent on it never
     * returns null.
     */
    private static final CacheRecord defaultInstance = new CacheRecord();

    static 
    {
        defaultInstance.createdAt = 0L;
        defaultInstance.updatedAt = 0L;
        defaultInstance.expiresAt = 0L;
        defaultInstance.hits = 0;
        defaultInstance.content = PageContent.getDefaultInstance();
        defaultInstance.version = 0;
        defaultInstance.flags = 0;
    }

    /**
     * Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 mark createdAt, updatedAt, expiresAt, hits, content,
     * version and flags as set, in that order.
     */
    int bitField;
    long createdAt;
    long updatedAt;
    long expiresAt;
    int hits;
    PageContent content;
    int version;
    int flags;
    private byte memoizedIsInitialized = -1;
    private int serializedSize = -1;
}
