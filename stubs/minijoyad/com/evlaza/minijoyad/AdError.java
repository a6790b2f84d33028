// Stand-in for com.evlaza.minijoyad.AdError (the maker's ad SDK): the failure handed to RewardVideoAdapter.onFailure.
package com.evlaza.minijoyad;

public class AdError {
}
