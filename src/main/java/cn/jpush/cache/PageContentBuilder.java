package cn.jpush.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageContentBuilder extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private PageContentBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
    {
        while (true)
        {
            int tag = input.a();
            switch (tag)
            {
            case 0:
                break;

            case 10:
            {
                CacheKeyBuilder cachekeybuilder = CacheKey.newBuilder();
                input.a(cachekeybuilder, registry);
                addKey(cachekeybuilder.build());
                continue;
            }

            case 18:
            {
                UsageBuilder usagebuilder = Usage.newBuilder();
                if ((bitField & 2) == 2)
                {
                    usagebuilder.mergeUsage(usage);
                }
                input.a(usagebuilder, registry);
                setUsage(usagebuilder.build());
                continue;
            }

            case 26:
            {
                PageInfoBuilder pageinfobuilder = PageInfo.newBuilder();
                if ((bitField & 4) == 4)
                {
                    pageinfobuilder.mergePageInfo(info);
                }
                input.a(pageinfobuilder, registry);
                setInfo(pageinfobuilder.buildUnchecked());
                continue;
            }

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

    private PageContentBuilder copy()
    {
        return (new PageContentBuilder()).mergePageContent(buildUnchecked());
    }

    private void ensureKeysIsMutable()
    {
        if ((bitField & 1) != 1)
        {
            keys = new ArrayList<>(keys);
            bitField |= 1;
        }
    }

    public final PageContent build()
    {
        PageContent pagecontent = buildUnchecked();
        if (!pagecontent.isValid())
        {
            throw new com.google.protobuf.jpush.m();
        } else
        {
            return pagecontent;
        }
    }

    public final PageContentBuilder addKey(CacheKey cachekey)
    {
        if (cachekey == null)
        {
            throw new NullPointerException();
        } else
        {
            ensureKeysIsMutable();
            keys.add(cachekey);
            return this;
        }
    }

    public final PageContentBuilder setUsage(Usage value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 2;
            usage = value;
            return this;
        }
    }

    public final PageContentBuilder setInfo(PageInfo value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        } else
        {
            bitField |= 4;
            info = value;
            return this;
        }
    }

    public final PageContentBuilder mergePageContent(PageContent pagecontent)
    {
        if (pagecontent != PageContent.getDefaultInstance())
        {
            if (!pagecontent.keys.isEmpty())
            {
                if (keys.isEmpty())
                {
                    keys = pagecontent.keys;
                    bitField &= -2;
                } else
                {
                    ensureKeysIsMutable();
                    keys.addAll(pagecontent.keys);
                }
            }
            if (pagecontent.hasUsage())
            {
                Usage otherUsage = pagecontent.getUsage();
                if ((bitField & 2) == 2 && usage != Usage.getDefaultInstance())
                {
                    usage = Usage.toBuilder(usage).mergeUsage(otherUsage).build();
                } else
                {
                    usage = otherUsage;
                }
                bitField |= 2;
            }
            if (pagecontent.hasInfo())
            {
                PageInfo otherInfo = pagecontent.getInfo();
                if ((bitField & 4) == 4 && info != PageInfo.getDefaultInstance())
                {
                    info = PageInfo.toBuilder(info).mergePageInfo(otherInfo).buildUnchecked();
                } else
                {
                    info = otherInfo;
                }
                bitField |= 4;
            }
        }
        return this;
    }

    // Copies the fields and the presence bits of the fields that were set
    public final PageContent buildUnchecked()
    {
        PageContent pagecontent = new PageContent(this, (byte)0);
        int j = bitField;
        if ((j & 1) == 1)
        {
            keys = Collections.unmodifiableList(keys);
            bitField &= -2;
        }
        pagecontent.keys = keys;
        int i = 0;
        if ((j & 2) == 2)
        {
            i = 1;
        }
        pagecontent.usage = usage;
        if ((j & 4) == 4)
        {
            i |= 2;
        }
        pagecontent.info = info;
        pagecontent.bitField = i;
        return pagecontent;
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

    static PageContentBuilder create()
    {
        return new PageContentBuilder();
    }

    PageContentBuilder()
    {
        keys = Collections.emptyList();
        usage = Usage.getDefaultInstance();
        info = PageInfo.getDefaultInstance();
    }

    private int bitField;
    private List<CacheKey> keys;
    private Usage usage;
    private PageInfo info;
}
