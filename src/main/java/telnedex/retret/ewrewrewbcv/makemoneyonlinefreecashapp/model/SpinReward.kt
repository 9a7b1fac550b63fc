package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model

/**
 * Contains game reward amounts and their probabilities.
 */
enum class SpinReward constructor(val amount: Int, val probability: Float) {
    /**
     * All eight weights are 0.4, so they sum to 3.2, not 1.
     */
    GAME_30(30, 0.4f),
    GAME_50(50, 0.4f),
    GAME_70(70, 0.4f),
    GAME_100(100, 0.4f),
    GAME_150(150, 0.4f),
    GAME_200(200, 0.4f),
    GAME_300(300, 0.4f),
    GAME_500(500, 0.4f)
}
