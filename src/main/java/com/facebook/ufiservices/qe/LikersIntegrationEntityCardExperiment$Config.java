/*
 * Two experiment settings, each fixing a flag; only SHOW_ENTITY_CARDS sets showEntityCards to
 * true.
 */
package com.facebook.ufiservices.qe;

public enum LikersIntegrationEntityCardExperiment$Config {
    SHOW_ENTITY_CARDS(true),
    SHOW_PROFILE(false);

    public final boolean showEntityCards;

    private LikersIntegrationEntityCardExperiment$Config(boolean showEntityCards) {
        this.showEntityCards = showEntityCards;
    }
}
