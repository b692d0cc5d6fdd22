/*
 * Reports one gatekeeper name as an immutable one-element set; instances come from the injector or
 * the static create method.
 */
package com.facebook.ui.drawers;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class DrawersGatekeeperSetProvider implements GatekeeperSetProvider {
	private static DrawersGatekeeperSetProvider newInstance() {
        return new DrawersGatekeeperSetProvider();
    }

	@Inject
	public DrawersGatekeeperSetProvider() {
	}
	
        @Override
    public final ImmutableSet<String> getGatekeepers() {
	    // Each call builds the set anew, but its contents never change.
	    return ImmutableSet.of("fb4a_drawers_allow");
    }

	/**
	 * Static factory for use outside injection; returns a fresh instance each call.
	 */
	public static DrawersGatekeeperSetProvider create() {return newInstance();	}

}
