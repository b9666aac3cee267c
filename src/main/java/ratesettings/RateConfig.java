/*
 * An immutable triple of rate-limit settings fixed at construction; only refillIntervalSeconds has
 * a unit, and the two rates are plain doubles.
 */
package ratesettings;

/**
 * The limits of on-demand crash report sending: how many reports may wait, how fast the rate backs off and
 * how long one step of it lasts.
 */
public final class RateConfig {
    public final double capacityRate;
    public final double rateDecay;
    public final long refillIntervalSeconds;

    public RateConfig(double capacityRate, double rateDecay, long refillIntervalSeconds) {
        this.capacityRate = capacityRate;
        this.rateDecay = rateDecay;
        this.refillIntervalSeconds = refillIntervalSeconds;
    }
}
