package com.evlaza.model.joy.types;

import com.evlaza.model.common.types.RewardBean;

/**
 * Reward of an opened lucky bag.
 */
public class LuckyBagInfo extends RewardBean {
}
