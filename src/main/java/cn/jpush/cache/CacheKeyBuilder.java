package cn.jpush.cache;

public final class CacheKeyBuilder extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private CacheKeyBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        while (true)
        {
            int tag = input.a();
            switch (tag)
            {
            case 0:
                break;

            case 8:
                bitField |= 1;
                code = input.c();
                continue;

            case 18:
                bitField |= 2;
                data = input.d();
                continue;

            default:
                if (!input.b(tag))
                {
                    break;
                }
                continue;
            }
            return this;
        }
    }

    private CacheKeyBuilder copy()
    {
        return (new CacheKeyBuilder()).mergeCacheKey(build());
    }

    public final CacheKey build()
    {
        int i = 1;
        CacheKey cachekey = new CacheKey(this, (byte)0);
        int j = bitField;
        if ((j & 1) != 1)
        {
            i = 0;
        }
        cachekey.code = code;
        int k = i;
        if ((j & 2) == 2)
        {
            k = i | 2;
        }
        cachekey.data = data;
        cachekey.bitField = k;
        return cachekey;
    }

    public final CacheKeyBuilder mergeCacheKey(CacheKey cachekey)
    {
        if (cachekey != CacheKey.getDefaultInstance())
        {
            if (cachekey.hasCode())
            {
                int otherCode = cachekey.getCode();
                bitField |= 1;
                code = otherCode;
            }
            if (cachekey.hasData())
            {
                com.google.protobuf.jpush.c otherData = cachekey.getData();
                if (otherData == null)
                {
                    throw new NullPointerException();
                } else
                {
                    bitField |= 2;
                    data = otherData;
                    return this;
                }
            }
        }
        return this;
    }

    @Override
    public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        return parseFields(input, registry);
    }

    @Override
    public final com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        return parseFields(input, registry);
    }

    @Override
    public final com.google.protobuf.jpush.i c()
    {
        return copy();
    }

    @Override
    public final Object clone()
    {
        return copy();
    }

    @Override
    public final com.google.protobuf.jpush.b d()
    {
        return copy();
    }

    static CacheKeyBuilder create()
    {
        return new CacheKeyBuilder();
    }

    CacheKeyBuilder()
    {
        data = com.google.protobuf.jpush.c.a;
    }

    private int bitField;
    private int code;
    private com.google.protobuf.jpush.c data;
}
