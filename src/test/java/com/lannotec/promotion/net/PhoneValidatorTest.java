/*
 * Checks PhoneValidator.isValidPhone under Robolectric against fixed inputs: three accepted
 * eleven-digit numbers, then a rejected prefix, ten digits, twelve digits, the empty string and
 * null.
 */
package com.lannotec.promotion.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneValidatorTest {

	@Test
	public void acceptsElevenDigitsOfTheServedPrefixesOnly() {
		assertTrue(PhoneValidator.isValidPhone("13800138000"));
		assertTrue(PhoneValidator.isValidPhone("18912345678"));
		assertTrue(PhoneValidator.isValidPhone("17712345678"));
		// This number has eleven digits but starts with 128, so the right length alone does not
		// make it valid.
		assertFalse(PhoneValidator.isValidPhone("12800138000"));
		assertFalse(PhoneValidator.isValidPhone("1380013800"));
		assertFalse(PhoneValidator.isValidPhone("138001380001"));
		assertFalse(PhoneValidator.isValidPhone(""));
		// A null input must give false rather than throw.
		assertFalse(PhoneValidator.isValidPhone(null));
	}
}
