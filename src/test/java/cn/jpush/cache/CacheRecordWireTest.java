/*
 * Checks that CacheRecord messages survive a round trip through bytes. A record with nested
 * content, key, usage and page info is serialised, parsed back, and compared byte for byte and
 * field by field, including extreme and negative values and unknown trailing fields. Two more
 * tests show that build refuses a missing required pageId, whether on reparsed bytes or on a
 * nested message.
 */
package cn.jpush.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

import org.junit.Test;

public class CacheRecordWireTest {

	/**
	 * Merges the bytes into the builder and returns it unbuilt, so the caller's build call is
	 * where required fields get checked.
	 */
	private static <B extends MessageLite.Builder> B read(B builder, byte[] bytes) throws IOException {
		builder.mergeFrom(bytes);
		return builder;
	}

	@Test
	public void recordWithContentKeysUsageAndPageInfoSurvivesBytes() throws IOException {
		// CacheKeyBuilder, UsageBuilder and CacheRecordBuilder have no setters for these fields
		// (the app sets none), so the test fills the messages' package fields.
		CacheKey key = CacheKey.newBuilder().build();
		key.code = 150;
		key.data = ByteString.copyFrom("hi".getBytes("UTF-8"));
		key.bitField = 3;
		Usage usage = Usage.newBuilder().build();
		// Beyond the int range, so this checks that a 64-bit value is not truncated; errors is
		// negative.
		usage.bytes = 5000000000L;
		usage.errors = -2;
		usage.bitField = 3;
		PageInfo info = PageInfo.newBuilder().setPageId(7).setSize(20).setTimestamp(1500000000000L)
				.setKey(ByteString.copyFrom(new byte[] {1, 2, 3})).build();
		PageContent content = PageContent.newBuilder().addKey(key).setUsage(usage).setInfo(info).build();
		CacheRecord record = CacheRecord.newBuilder().setCreatedAt(1L).setUpdatedAt(2L)
				.setExpiresAt(Long.MAX_VALUE).setHits(-1).build();
		record.content = content;
		record.version = -1;
		// Using |= keeps the presence bits the builder's setters already set instead of replacing
		// them.
		record.bitField |= 0x30;

		// field 1 varint 150, field 2 length 2 "hi": the wire format's own example bytes
		assertArrayEquals(new byte[] {8, (byte) 0x96, 1, 18, 2, 'h', 'i'}, key.toByteArray());

		byte[] bytes = record.toByteArray();
		CacheRecord back = read(CacheRecord.newBuilder(), bytes).build();

		// Re-serialising what was parsed must give the very same bytes.
		assertArrayEquals(bytes, back.toByteArray());
		// unknown fields (15: 64-bit, 14: length-delimited, 13: 32-bit) are skipped
		byte[] unknown = {121, 1, 2, 3, 4, 5, 6, 7, 8, 114, 1, 'x', 109, 1, 2, 3, 4};
		byte[] longer = java.util.Arrays.copyOf(bytes, bytes.length + unknown.length);
		System.arraycopy(unknown, 0, longer, bytes.length, unknown.length);
		// The extra fields are read past and not written back, so the output equals the original
		// record.
		assertArrayEquals(bytes, read(CacheRecord.newBuilder(), longer).build().toByteArray());
		assertEquals(1L, back.getCreatedAt());
		assertEquals(2L, back.getUpdatedAt());
		assertEquals(Long.MAX_VALUE, back.getExpiresAt());
		assertEquals(-1, back.getHits());
		assertEquals(-1, back.getVersion());
		// A field that was never set stays absent after the round trip, as do retries and state
		// below.
		assertEquals(false, back.hasFlags());
		PageContent backContent = back.getContent();
		assertEquals(1, backContent.getKeysList().size());
		assertEquals(150, backContent.getKeysList().get(0).getCode());
		assertEquals(key.data, backContent.getKeysList().get(0).getData());
		assertEquals(5000000000L, backContent.getUsage().getBytes());
		assertEquals(-2, backContent.getUsage().getErrors());
		assertEquals(false, backContent.getUsage().hasRetries());
		PageInfo backInfo = backContent.getInfo();
		assertEquals(7, backInfo.getPageId());
		assertEquals(20, backInfo.getSize());
		assertEquals(1500000000000L, backInfo.getTimestamp());
		assertEquals(ByteString.copyFrom(new byte[] {1, 2, 3}), backInfo.getKey());
		assertEquals(false, backInfo.hasState());
	}

	@Test(expected = UninitializedMessageException.class)
	public void pageInfoWithoutItsRequiredPageIdIsRefused() throws IOException {
		// buildPartial skips the required-field check, so a PageInfo without pageId can still be
		// turned into bytes.
		byte[] bytes = PageInfo.newBuilder().setSize(20).buildPartial().toByteArray();
		read(PageInfo.newBuilder(), bytes).build();
	}

	@Test(expected = UninitializedMessageException.class)
	public void pageContentWhosePageInfoLacksItsPageIdIsRefused() {
		// No bytes are involved here: build on the parent fails because the nested PageInfo is
		// incomplete.
		PageContent.newBuilder().setInfo(PageInfo.newBuilder().setSize(20).buildPartial()).build();
	}
}
