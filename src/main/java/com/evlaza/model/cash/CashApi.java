/*
 * A Retrofit interface that GETs cash/balance and emits a BalanceResult.
 */
package com.evlaza.model.cash;

import com.evlaza.model.cash.types.BalanceResult;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface CashApi {

  @GET("cash/balance")
  Observable<BalanceResult> balance();
}
