package config

/**
 * Free-trial settings of the try-on and face-score features: the trial is always counted, and
 * this many uses are free before the login or VIP prompt.
 */
object AppConfig {
    private const val FREE_TRIAL_TIMES = 3

    fun hasFreeTrial(): Boolean = true

    fun freeTrialTimes(): Int = FREE_TRIAL_TIMES
}
