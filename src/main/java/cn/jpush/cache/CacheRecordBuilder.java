package cn.jpush.cache;

public final class CacheRecordBuilder extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private CacheRecordBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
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
                createdAt = input.b();
                continue;

            case 16:
                bitField |= 2;
                updatedAt = input.b();
                continue;

            case 24:
                bitField |= 4;
                expiresAt = input.b();
                continue;

            case 32:
                bitField |= 8;
                hits = input.c();
                continue;

            case 42:
            {
                PageContentBuilder pagecontentbuilder = PageContent.newBuilder();
                if ((bitField & 0x10) == 16)
                {
                    pagecontentbuilder.mergePageContent(content);
                }
                input.a(pagecontentbuilder, registry);
                PageContent parsed = pagecontentbuilder.buildUnchecked();
                if (parsed == null)
                {
                    throw new NullPointerException();
                }
                content = parsed;
                bitField |= 0x10;
                continue;
            }

            case 48:
                bitField |= 0x20;
                version = input.e();
                continue;

            case 56:
                bitField |= 0x40;
                flags = input.c();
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

    private CacheRecordBuilder copy()
    {
        CacheRecordBuilder cacherecordbuilder = new CacheRecordBuilder();
        CacheRecord cacherecord = buildUnchecked();
        if (cacherecord != CacheRecord.getDefaultInstance())
        {
            if (cacherecord.hasCreatedAt())
            {
                cacherecordbuilder.setCreatedAt(cacherecord.getCreatedAt());
            }
            if (cacherecord.hasUpdatedAt())
            {
                cacherecordbuilder.setUpdatedAt(cacherecord.getUpdatedAt());
            }
            if (cacherecord.hasExpiresAt())
            {
                cacherecordbuilder.setExpiresAt(cacherecord.getExpiresAt());
            }
            if (cacherecord.hasHits())
            {
                cacherecordbuilder.setHits(cacherecord.getHits());
            }
            if (cacherecord.hasContent())
            {
                PageContent pagecontent = cacherecord.getContent();
                if ((cacherecordbuilder.bitField & 0x10) == 16 && cacherecordbuilder.content != PageContent.getDefaultInstance())
                {
                    cacherecordbuilder.content = PageContent.toBuilder(cacherecordbuilder.content).mergePageContent(pagecontent).buildUnchecked();
                } else
                {
                    cacherecordbuilder.content = pagecontent;
                }
                cacherecordbuilder.bitField |= 0x10;
            }
            if (cacherecord.hasVersion())
            {
                int j = cacherecord.getVersion();
                cacherecordbuilder.bitField |= 0x20;
                cacherecordbuilder.version = j;
            }
            if (cacherecord.hasFlags())
            {
                int k = cacherecord.getFlags();
                cacherecordbuilder.bitField |= 0x40;
                cacherecordbuilder.flags = k;
            }
        }
        return cacherecordbuilder;
    }

    public final CacheRecord build()
    {
        CacheRecord cacherecord = buildUnchecked();
        if (!cacherecord.isValid())
        {
            throw new com.google.protobuf.jpush.m();
        } else
        {
            return cacherecord;
        }
    }

    public final CacheRecordBuilder setHits(int value)
    {
        bitField |= 8;
        hits = value;
        return this;
    }

    public final CacheRecordBuilder setCreatedAt(long value)
    {
        bitField |= 1;
        createdAt = value;
        return this;
    }

    // Copies the fields and the presence bits of the fields that were set
    public final CacheRecord buildUnchecked()
    {
        int i = 1;
        CacheRecord cacherecord = new CacheRecord(this, (byte)0);
        int j = bitField;
        if ((j & 1) == 1)
        {
            i = 1;
        } else
        {
            i = 0;
        }
        cacherecord.createdAt = createdAt;
        int k = i;
        if ((j & 2) == 2)
        {
            k = i | 2;
        }
        cacherecord.updatedAt = updatedAt;
        i = k;
        if ((j & 4) == 4)
        {
            i = k | 4;
        }
        cacherecord.expiresAt = expiresAt;
        k = i;
        if ((j & 8) == 8)
        {
            k = i | 8;
        }
        cacherecord.hits = hits;
        i = k;
        if ((j & 0x10) == 16)
        {
            i = k | 0x10;
        }
        cacherecord.content = content;
        k = i;
        if ((j & 0x20) == 32)
        {
            k = i | 0x20;
        }
        cacherecord.version = version;
        i = k;
        if ((j & 0x40) == 64)
        {
            i = k | 0x40;
        }
        cacherecord.flags = flags;
        cacherecord.bitField = i;
        return cacherecord;
    }

    public final CacheRecordBuilder setUpdatedAt(long value)
    {
        bitField |= 2;
        updatedAt = value;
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

    public final CacheRecordBuilder setExpiresAt(long value)
    {
        bitField |= 4;
        expiresAt = value;
        return this;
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

    static CacheRecordBuilder create()
    {
        return new CacheRecordBuilder();
    }

    CacheRecordBuilder()
    {
        content = PageContent.getDefaultInstance();
    }

    private int bitField;
    private long createdAt;
    private long updatedAt;
    private long expiresAt;
    private int hits;
    private PageContent content;
    private int version;
    private int flags;
}
