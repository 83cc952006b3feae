package cn.jpush.cache;

import java.io.IOException;

public final class CacheKey extends com.google.protobuf.jpush.h
{

    private CacheKey()
    {
    }

    private CacheKey(CacheKeyBuilder cachekeybuilder)
    {
        super((byte)0);
    }

    CacheKey(CacheKeyBuilder cachekeybuilder, byte ignored)
    {
        this(cachekeybuilder);
    }

    public static CacheKey getDefaultInstance()
    {
        return defaultInstance;
    }

    public static CacheKeyBuilder toBuilder(CacheKey cachekey)
    {
        return CacheKeyBuilder.create().mergeCacheKey(cachekey);
    }

    public static CacheKeyBuilder newBuilder()
    {
        return CacheKeyBuilder.create();
    }

    @Override
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.a(1, code);
        }
        if ((bitField & 2) == 2)
        {
            output.a(2, data);
        }
    }

    public final boolean hasCode()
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
            j = 0 + com.google.protobuf.jpush.e.c(1, code);
        }
        int k = j;
        if ((bitField & 2) == 2)
        {
            k = j + com.google.protobuf.jpush.e.b(2, data);
        }
        serializedSize = k;
        return k;
    }

    public final int getCode()
    {
        return code;
    }

    public final boolean hasData()
    {
        return (bitField & 2) == 2;
    }

    public final com.google.protobuf.jpush.c getData()
    {
        return data;
    }

    private static final CacheKey defaultInstance = new CacheKey();

    static 
    {
        defaultInstance.code = 0;
        defaultInstance.data = com.google.protobuf.jpush.c.a;
    }

    int bitField;
    int code;
    com.google.protobuf.jpush.c data;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
