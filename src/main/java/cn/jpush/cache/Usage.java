package cn.jpush.cache;

import java.io.IOException;

public final class Usage extends com.google.protobuf.jpush.h
{

    private Usage()
    {
    }

    private Usage(UsageBuilder usagebuilder)
    {
        super((byte)0);
    }

    Usage(UsageBuilder usagebuilder, byte ignored)
    {
        this(usagebuilder);
    }

    public static Usage getDefaultInstance()
    {
        return defaultInstance;
    }

    public static UsageBuilder toBuilder(Usage usage)
    {
        return UsageBuilder.create().mergeUsage(usage);
    }

    public static UsageBuilder newBuilder()
    {
        return UsageBuilder.create();
    }

    @Override
    public final void a(com.google.protobuf.jpush.e output) throws IOException
    {
        c();
        if ((bitField & 1) == 1)
        {
            output.a(1, bytes);
        }
        if ((bitField & 2) == 2)
        {
            output.a(2, errors);
        }
        if ((bitField & 4) == 4)
        {
            output.a(3, retries);
        }
    }

    public final boolean hasBytes()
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
            j = 0 + com.google.protobuf.jpush.e.b(1, bytes);
        }
        i = j;
        if ((bitField & 2) == 2)
        {
            i = j + com.google.protobuf.jpush.e.c(2, errors);
        }
        j = i;
        if ((bitField & 4) == 4)
        {
            j = i + com.google.protobuf.jpush.e.c(3, retries);
        }
        serializedSize = j;
        return j;
    }

    public final long getBytes()
    {
        return bytes;
    }

    public final boolean hasErrors()
    {
        return (bitField & 2) == 2;
    }

    public final int getErrors()
    {
        return errors;
    }

    public final boolean hasRetries()
    {
        return (bitField & 4) == 4;
    }

    public final int getRetries()
    {
        return retries;
    }

    private static final Usage defaultInstance = new Usage();

    static 
    {
        defaultInstance.bytes = 0L;
        defaultInstance.errors = 0;
        defaultInstance.retries = 0;
    }

    int bitField;
    long bytes;
    int errors;
    int retries;
    private byte isInitialized = -1;
    private int serializedSize = -1;
}
