package com.evlaza.unitygame.utils;

import android.content.Context;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

 /**
 * A factory for creating ShareHelper objects.
 */
public final class ShareHelper_Factory implements Factory<ShareHelper> {

	/** The common api provider. */
	private final Provider<CommonApi> commonApiProvider;
	
	/** The context provider. */
	private final Provider<Context> contextProvider;

	/**
	 * Instantiates a new share helper factory.
	 *
	 * @param commonApiProvider the common api provider
	 * @param contextProvider the context provider
	 */
	public ShareHelper_Factory(Provider<CommonApi> commonApiProvider, Provider<Context> contextProvider) {
		this.commonApiProvider = commonApiProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Creates a new factory.
	 *
	 * @param commonApiProvider the common api provider
	 * @param contextProvider the context provider
	 * @return the share helper factory
	 */
	public static ShareHelper_Factory create(Provider<CommonApi> commonApiProvider, Provider<Context> contextProvider) {
		// Only stores the providers; nothing is resolved until get().
		return new ShareHelper_Factory(commonApiProvider, contextProvider);
	}

	/**
	 * New instance.
	 *
	 * @param commonApiProvider the common api provider
	 * @param contextProvider the context provider
	 * @return the share helper
	 */
	public static ShareHelper newInstance(Provider<CommonApi> commonApiProvider, Provider<Context> contextProvider) {
		// Resolves each provider once per call and passes the CommonApi value to the constructor.
		return new ShareHelper(commonApiProvider.get(), contextProvider.get());
	}

	/* (non-Javadoc)
	 * @see javax.inject.Provider#get()
	 */
	@Override
	public ShareHelper get() {
		// No caching here: every call builds a new ShareHelper, so any single-instance guarantee
		// has to come from the caller.
		return newInstance(commonApiProvider, contextProvider);
	}
}
