package cn.jpush.cache;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageContentBuilder extends GeneratedMessageLite.Builder<PageContent, PageContentBuilder>
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    @Override
    public final PageContentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                break;

            case 10:
            {
                CacheKeyBuilder cachekeybuilder = CacheKey.newBuilder();
                input.readMessage(cachekeybuilder, registry);
                addKey(cachekeybuilder.build());
                continue;
            }

            case 18:
            {
                UsageBuilder usagebuilder = Usage.newBuilder();
                if ((bitField & 2) == 2)
                {
                    usagebuilder.mergeFrom(usage);
                }
                input.readMessage(usagebuilder, registry);
                setUsage(usagebuilder.build());
                continue;
            }

            case 26:
            {
                PageInfoBuilder pageinfobuilder = PageInfo.newBuilder();
                if ((bitField & 4) == 4)
                {
                    pageinfobuilder.mergeFrom(info);
                }
                input.readMessage(pageinfobuilder, registry);
                setInfo(pageinfobuilder.buildPartial());
                continue;
            }

            default:
                if (!input.skipField(tag))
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
        return (new PageContentBuilder()).mergeFrom(buildPartial());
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
        PageContent pagecontent = buildPartial();
        if (!pagecontent.isInitialized())
        {
            throw new UninitializedMessageException(pagecontent);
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

    public final PageContentBuilder mergeFrom(PageContent pagecontent)
    {
        if (pagecontent != PageContent.getDefaultInstance())
        {
            if (!pagecontent.keys.isEmpty())
            {
                if (keys.isEmpty())
                {
                    keys = pagecontent.keys;
                    bitField &= ~1;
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
                    usage = Usage.toBuilder(usage).mergeFrom(otherUsage).build();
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
                    info = PageInfo.toBuilder(info).mergeFrom(otherInfo).buildPartial();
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
    public final PageContent buildPartial()
    {
        PageContent pagecontent = new PageContent(this);
        if ((bitField & 1) == 1)
        {
            keys = Collections.unmodifiableList(keys);
            bitField &= ~1;
        }
        pagecontent.keys = keys;
        int presentBits = 0;
        if ((bitField & 2) == 2)
        {
            presentBits |= 1;
        }
        pagecontent.usage = usage;
        if ((bitField & 4) == 4)
        {
            presentBits |= 2;
        }
        pagecontent.info = info;
        pagecontent.bitField = presentBits;
        return pagecontent;
    }

    @Override
    public final PageContentBuilder clone()
    {
        return copy();
    }

    @Override
    public final PageContent getDefaultInstanceForType()
    {
        return PageContent.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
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
