package com.evlaza.model.ad.types;

import com.evlaza.model.common.types.RewardBean;

/**
 * Reward of a full-screen gift bag video.
 */
public class AdScreenReward extends RewardBean {
}
