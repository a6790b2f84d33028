/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.evlaza.unitygame.rewards;

public interface RewardMarker {
}
