/*
 * Pairs each spin reward amount with its probability. The eight shares of 0.125 sum to 1, giving
 * equal odds.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

/**
 * Contains game reward amounts and their probabilities.
 */
enum class SpinReward constructor(val amount: Int, val probability: Float) {
    GAME_30(30, 0.125f),
    GAME_50(50, 0.125f),
    GAME_70(70, 0.125f),
    GAME_100(100, 0.125f),
    GAME_150(150, 0.125f),
    GAME_200(200, 0.125f),
    GAME_300(300, 0.125f),
    GAME_500(500, 0.125f)
}
