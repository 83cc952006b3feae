package cn.jpush.cache;

import java.io.IOException;

public final class CacheRecord extends com.google.protobuf.jpush.h
{

    private CacheRecord()
    {
    }

    private CacheRecord(CacheRecordBuilder cacherecordbuilder)
    {
        super((byte)0);
    }

    CacheRecord(CacheRecordBuilder cacherecordbuilder, byte ignored)
    {
        this(cacherecordbuilder);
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
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.a(1, createdAt);
        }
        if ((bitField & 2) == 2)
        {
            output.a(2, updatedAt);
        }
        if ((bitField & 4) == 4)
        {
            output.a(3, expiresAt);
        }
        if ((bitField & 8) == 8)
        {
            output.a(4, hits);
        }
        if ((bitField & 0x10) == 16)
        {
            output.a(5, content);
        }
        if ((bitField & 0x20) == 32)
        {
            output.b(6, version);
        }
        if ((bitField & 0x40) == 64)
        {
            output.a(7, flags);
        }
    }

    public final boolean hasCreatedAt()
    {
        return (bitField & 1) == 1;
    }

    @Override
    public final int c()
    {
        int i = serializedSize;
        if (i != -1)
        {
            return i;
        }
        int j = 0;
        if ((bitField & 1) == 1)
        {
            j = 0 + com.google.protobuf.jpush.e.b(1, createdAt);
        }
        i = j;
        if ((bitField & 2) == 2)
        {
            i = j + com.google.protobuf.jpush.e.b(2, updatedAt);
        }
        j = i;
        if ((bitField & 4) == 4)
        {
            j = i + com.google.protobuf.jpush.e.b(3, expiresAt);
        }
        i = j;
        if ((bitField & 8) == 8)
        {
            i = j + com.google.protobuf.jpush.e.c(4, hits);
        }
        j = i;
        if ((bitField & 0x10) == 16)
        {
            j = i + com.google.protobuf.jpush.e.b(5, content);
        }
        i = j;
        if ((bitField & 0x20) == 32)
        {
            i = j + com.google.protobuf.jpush.e.d(6, version);
        }
        j = i;
        if ((bitField & 0x40) == 64)
        {
            j = i + com.google.protobuf.jpush.e.c(7, flags);
        }
        serializedSize = j;
        return j;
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
        return (bitField & 0x10) == 16;
    }

    public final PageContent getContent()
    {
        return content;
    }

    public final boolean hasVersion()
    {
        return (bitField & 0x20) == 32;
    }

    public final int getVersion()
    {
        return version;
    }

    public final boolean hasFlags()
    {
        return (bitField & 0x40) == 64;
    }

    public final int getFlags()
    {
        return flags;
    }

    public final boolean isValid()
    {
        byte byte0 = isInitialized;
        if (byte0 != -1)
        {
            return byte0 == 1;
        } else
        {
            isInitialized = 1;
            return true;
        }
    }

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

    int bitField;
    long createdAt;
    long updatedAt;
    long expiresAt;
    int hits;
    PageContent content;
    int version;
    int flags;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
