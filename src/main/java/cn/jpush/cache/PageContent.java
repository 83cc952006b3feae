package cn.jpush.cache;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageContent extends com.google.protobuf.jpush.h
{

    private PageContent()
    {
    }

    private PageContent(PageContentBuilder pagecontentbuilder)
    {
        super((byte)0);
    }

    PageContent(PageContentBuilder pagecontentbuilder, byte ignored)
    {
        this(pagecontentbuilder);
    }

    public static PageContent getDefaultInstance()
    {
        return defaultInstance;
    }

    public static PageContentBuilder toBuilder(PageContent pagecontent)
    {
        return PageContentBuilder.create().mergePageContent(pagecontent);
    }

    public static PageContentBuilder newBuilder()
    {
        return PageContentBuilder.create();
    }

    @Override
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        for (int i = 0; i < keys.size(); i++)
        {
            output.a(1, keys.get(i));
        }
        if ((bitField & 1) == 1)
        {
            output.a(2, usage);
        }
        if ((bitField & 2) == 2)
        {
            output.a(3, info);
        }
    }

    public final List<CacheKey> getKeysList()
    {
        return keys;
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
        for (int k = 0; k < keys.size(); k++)
        {
            j += com.google.protobuf.jpush.e.b(1, keys.get(k));
        }
        if ((bitField & 1) == 1)
        {
            j += com.google.protobuf.jpush.e.b(2, usage);
        }
        if ((bitField & 2) == 2)
        {
            j += com.google.protobuf.jpush.e.b(3, info);
        }
        serializedSize = j;
        return j;
    }

    public final boolean hasUsage()
    {
        return (bitField & 1) == 1;
    }

    public final Usage getUsage()
    {
        return usage;
    }

    public final boolean hasInfo()
    {
        return (bitField & 2) == 2;
    }

    public final PageInfo getInfo()
    {
        return info;
    }

    public final boolean isValid()
    {
        byte byte0 = isInitialized;
        if (byte0 != -1)
        {
            return byte0 == 1;
        } else
        {
            // the page info's pageId is required
            if (hasInfo() && !getInfo().isValid())
            {
                isInitialized = 0;
                return false;
            }
            isInitialized = 1;
            return true;
        }
    }

    private static final PageContent defaultInstance = new PageContent();

    static 
    {
        defaultInstance.keys = Collections.emptyList();
        defaultInstance.usage = Usage.getDefaultInstance();
        defaultInstance.info = PageInfo.getDefaultInstance();
    }

    int bitField;
    List<CacheKey> keys;
    Usage usage;
    PageInfo info;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
