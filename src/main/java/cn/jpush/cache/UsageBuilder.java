package cn.jpush.cache;

public final class UsageBuilder extends com.google.protobuf.jpush.i
{

    // Reads tagged fields until the end tag (0) or a tag that cannot be skipped
    private UsageBuilder parseFields(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g registry)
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
                bytes = input.b();
                continue;

            case 16:
                bitField |= 2;
                errors = input.c();
                continue;

            case 24:
                bitField |= 4;
                retries = input.c();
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

    private UsageBuilder copy()
    {
        return (new UsageBuilder()).mergeUsage(build());
    }

    public final Usage build()
    {
        int i = 1;
        Usage usage = new Usage(this, (byte)0);
        int j = bitField;
        if ((j & 1) != 1)
        {
            i = 0;
        }
        usage.bytes = bytes;
        int k = i;
        if ((j & 2) == 2)
        {
            k = i | 2;
        }
        usage.errors = errors;
        i = k;
        if ((j & 4) == 4)
        {
            i = k | 4;
        }
        usage.retries = retries;
        usage.bitField = i;
        return usage;
    }

    public final UsageBuilder mergeUsage(Usage usage)
    {
        if (usage != Usage.getDefaultInstance())
        {
            if (usage.hasBytes())
            {
                long otherBytes = usage.getBytes();
                bitField |= 1;
                bytes = otherBytes;
            }
            if (usage.hasErrors())
            {
                int otherErrors = usage.getErrors();
                bitField |= 2;
                errors = otherErrors;
            }
            if (usage.hasRetries())
            {
                int otherRetries = usage.getRetries();
                bitField |= 4;
                retries = otherRetries;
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

    static UsageBuilder create()
    {
        return new UsageBuilder();
    }

    UsageBuilder()
    {
    }

    private int bitField;
    private long bytes;
    private int errors;
    private int retries;
}
