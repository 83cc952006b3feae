package cn.jpush.cache;

import java.io.IOException;

public final class PageInfo extends com.google.protobuf.jpush.h
{

    private PageInfo()
    {
    }

    private PageInfo(PageInfoBuilder pageinfobuilder)
    {
        super((byte)0);
    }

    PageInfo(PageInfoBuilder pageinfobuilder, byte ignored)
    {
        this(pageinfobuilder);
    }

    public static PageInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    public static PageInfoBuilder toBuilder(PageInfo pageinfo)
    {
        return PageInfoBuilder.create().mergePageInfo(pageinfo);
    }

    public static PageInfoBuilder newBuilder()
    {
        return PageInfoBuilder.create();
    }

    @Override
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.a(1, pageId);
        }
        if ((bitField & 2) == 2)
        {
            output.a(2, size);
        }
        if ((bitField & 4) == 4)
        {
            output.a(3, timestamp);
        }
        if ((bitField & 8) == 8)
        {
            output.a(4, key);
        }
        if ((bitField & 0x10) == 16)
        {
            output.a(5, extra);
        }
        if ((bitField & 0x20) == 32)
        {
            output.a(6, state);
        }
    }

    public final boolean hasPageId()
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
            j = 0 + com.google.protobuf.jpush.e.c(1, pageId);
        }
        if ((bitField & 2) == 2)
        {
            j += com.google.protobuf.jpush.e.c(2, size);
        }
        if ((bitField & 4) == 4)
        {
            j += com.google.protobuf.jpush.e.b(3, timestamp);
        }
        if ((bitField & 8) == 8)
        {
            j += com.google.protobuf.jpush.e.b(4, key);
        }
        if ((bitField & 0x10) == 16)
        {
            j += com.google.protobuf.jpush.e.b(5, extra);
        }
        if ((bitField & 0x20) == 32)
        {
            j += com.google.protobuf.jpush.e.c(6, state);
        }
        serializedSize = j;
        return j;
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

    public final com.google.protobuf.jpush.c getKey()
    {
        return key;
    }

    public final boolean hasExtra()
    {
        return (bitField & 0x10) == 16;
    }

    public final Extras getExtra()
    {
        return extra;
    }

    public final boolean hasState()
    {
        return (bitField & 0x20) == 32;
    }

    public final int getState()
    {
        return state;
    }

    // pageId is required
    public final boolean isValid()
    {
        byte byte0 = isInitialized;
        if (byte0 != -1)
        {
            return byte0 == 1;
        }
        if (!hasPageId())
        {
            isInitialized = 0;
            return false;
        }
        isInitialized = 1;
        return true;
    }

    private static final PageInfo defaultInstance = new PageInfo();

    static 
    {
        defaultInstance.pageId = 0;
        defaultInstance.size = 0;
        defaultInstance.timestamp = 0L;
        defaultInstance.key = com.google.protobuf.jpush.c.a;
        defaultInstance.extra = Extras.getDefaultInstance();
        defaultInstance.state = 0;
    }

    int bitField;
    int pageId;
    int size;
    long timestamp;
    com.google.protobuf.jpush.c key;
    Extras extra;
    int state;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
