/*
 * Declares an empty final class with no fields or methods.
 */
package com.lannotec.promotion;

public final class PromotionRoot
{
}
