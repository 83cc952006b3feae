package cn.jpush.cache;

public final class PageInfoBuilder
    extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private PageInfoBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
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
                pageId = input.c();
                continue;

            case 16:
                bitField |= 2;
                size = input.c();
                continue;

            case 24:
                bitField |= 4;
                timestamp = input.b();
                continue;

            case 34:
                bitField |= 8;
                key = input.d();
                continue;

            case 42:
            {
                ExtrasBuilder extrasbuilder = Extras.newBuilder();
                if ((bitField & 0x10) == 16)
                {
                    extrasbuilder.mergeExtras(extra);
                }
                input.a(extrasbuilder, registry);
                Extras parsed = extrasbuilder.build();
                if (parsed == null)
                {
                    throw new NullPointerException();
                }
                extra = parsed;
                bitField |= 0x10;
                continue;
            }

            case 48:
                bitField |= 0x20;
                state = input.c();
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

    public final PageInfo build()
    {
        PageInfo pageinfo = buildUnchecked();
        if (!pageinfo.isValid())
        {
            throw new com.google.protobuf.jpush.m();
        } else
        {
            return pageinfo;
        }
    }

    public final PageInfoBuilder setPageId(int value)
    {
        bitField |= 1;
        pageId = value;
        return this;
    }

    public final PageInfoBuilder setTimestamp(long value)
    {
        bitField |= 4;
        timestamp = value;
        return this;
    }

    public final PageInfoBuilder mergePageInfo(PageInfo pageinfo)
    {
        if (pageinfo != PageInfo.getDefaultInstance())
        {
            if (pageinfo.hasPageId())
            {
                setPageId(pageinfo.getPageId());
            }
            if (pageinfo.hasSize())
            {
                setSize(pageinfo.getSize());
            }
            if (pageinfo.hasTimestamp())
            {
                setTimestamp(pageinfo.getTimestamp());
            }
            if (pageinfo.hasKey())
            {
                setKey(pageinfo.getKey());
            }
            if (pageinfo.hasExtra())
            {
                Extras otherExtra = pageinfo.getExtra();
                if ((bitField & 0x10) == 16 && extra != Extras.getDefaultInstance())
                {
                    extra = Extras.toBuilder(extra).mergeExtras(otherExtra).build();
                } else
                {
                    extra = otherExtra;
                }
                bitField |= 0x10;
            }
            if (pageinfo.hasState())
            {
                int otherState = pageinfo.getState();
                bitField |= 0x20;
                state = otherState;
            }
        }
        return this;
    }

    public final PageInfoBuilder setKey(com.google.protobuf.jpush.c value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 8;
            key = value;
            return this;
        }
    }

    @Override
    public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        return parseFields(input, registry);
    }

    // Copies the fields and the presence bits of the fields that were set
    public final PageInfo buildUnchecked()
    {
        int i = 1;
        PageInfo pageinfo = new PageInfo(this, (byte)0);
        int j = bitField;
        if ((j & 1) == 1)
        {
            i = 1;
        } else
        {
            i = 0;
        }
        pageinfo.pageId = pageId;
        int k = i;
        if ((j & 2) == 2)
        {
            k = i | 2;
        }
        pageinfo.size = size;
        if ((j & 4) == 4)
        {
            k |= 4;
        }
        pageinfo.timestamp = timestamp;
        i = k;
        if ((j & 8) == 8)
        {
            i = k | 8;
        }
        pageinfo.key = key;
        k = i;
        if ((j & 0x10) == 16)
        {
            k = i | 0x10;
        }
        pageinfo.extra = extra;
        i = k;
        if ((j & 0x20) == 32)
        {
            i = k | 0x20;
        }
        pageinfo.state = state;
        pageinfo.bitField = i;
        return pageinfo;
    }

    public final PageInfoBuilder setSize(int value)
    {
        bitField |= 2;
        size = value;
        return this;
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

    private PageInfoBuilder copy()
    {
        return (new PageInfoBuilder()).mergePageInfo(buildUnchecked());
    }

    static PageInfoBuilder create()
    {
        return new PageInfoBuilder();
    }

    PageInfoBuilder()
    {
        key = com.google.protobuf.jpush.c.a;
        extra = Extras.getDefaultInstance();
    }

    private int bitField;
    private int pageId;
    private int size;
    private long timestamp;
    private com.google.protobuf.jpush.c key;
    private Extras extra;
    private int state;
}
