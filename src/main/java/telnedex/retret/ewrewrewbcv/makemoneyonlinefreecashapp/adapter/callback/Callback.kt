package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.adapter.callback

/**
 * Callback that receives a value.
 */
interface Callback<T> {
    /**
     * T has no bound, so it may be a nullable type.
     */
    fun accept(value: T)
}
