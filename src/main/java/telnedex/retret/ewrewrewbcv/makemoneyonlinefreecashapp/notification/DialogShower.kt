/*
 * Builds and shows each app dialog from the texts stored in DialogType. Every method resolves the
 * constant's string resources through the given Context and feeds them to a fresh MainDialog
 * Builder. It then shows the result on the given FragmentManager, always tagged with the
 * DialogType name. Rate us is the exception: it uses its own RateUsDialog and passes no texts. The
 * methods keep no state between calls, so they can be called in any order.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.notification

import android.content.Context
import android.support.v4.app.FragmentManager
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.MainDialog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.dialog.RateUsDialog
import telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.model.DialogType

/**
 * Helper class to show specific dialog.
 */

class DialogShower {
    companion object Dialogs {
        /**
         * Shows rate us dialog.
         */
        fun showRateUs(context: Context, fragmentManager: FragmentManager) {
            // RATE_US holds no strings, so nothing is read from context. Only the constant's name
            // is used, as the fragment tag.
            val rateUsDialog = RateUsDialog()
            rateUsDialog.show(fragmentManager, DialogType.RATE_US.name)
        }

        /**
         * Shows sorry rate us dialog.
         */
        fun showSorryRateUs(context: Context, fragmentManager: FragmentManager) {
            // One-button dialog: only the positive text is set, which matches the 0 left in
            // SORRY_RATE_US for the negative text.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(false)
                    .setTitle(context.getString(DialogType.SORRY_RATE_US.title))
                    .setMessage(context.getString(DialogType.SORRY_RATE_US.message))
                    .setDialogType(DialogType.SORRY_RATE_US)
                    .setPositiveButtonText(context.getString(DialogType.SORRY_RATE_US.positiveButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.SORRY_RATE_US.name)
        }

        /**
         * Shows congratulations dialog with the given reward.
         */
        fun showCongratulations(context: Context, fragmentManager: FragmentManager, reward: Int) {
            // getString formats the message with reward as its single argument. For example, a
            // reward of 150 is inserted into the congratulations text, so the resource needs one
            // matching placeholder.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(true)
                    .setTitle(context.getString(DialogType.CONGRATULATIONS.title))
                    .setMessage(context.getString(DialogType.CONGRATULATIONS.message, reward))
                    .setDialogType(DialogType.CONGRATULATIONS)
                    .setPositiveButtonText(
                            context.getString(DialogType.CONGRATULATIONS.positiveButtonText))
                    .setNegativeButtonText(
                            context.getString(DialogType.CONGRATULATIONS.negativeButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.CONGRATULATIONS.name)
        }

        /**
         * Shows buy dialog with the gift card amount and the pay method name.
         */
        fun showBuy(context: Context, fragmentManager: FragmentManager, amount: Int, payName: String) {
            // Message arguments are passed as amount, then payName, so the resource's placeholders
            // must follow that order. For example, 25 and a pay method name.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(false)
                    .setTitle(context.getString(DialogType.BUY.title))
                    .setMessage(context.getString(DialogType.BUY.message, amount, payName))
                    .setDialogType(DialogType.BUY)
                    .setPositiveButtonText(context.getString(DialogType.BUY.positiveButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.BUY.name)
        }

        /**
         * Shows no buy dialog.
         */
        fun showNoBuy(context: Context, fragmentManager: FragmentManager) {
            // Same one-button setup as BUY, but the message takes no format arguments.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(false)
                    .setTitle(context.getString(DialogType.NO_BUY.title))
                    .setMessage(context.getString(DialogType.NO_BUY.message))
                    .setDialogType(DialogType.NO_BUY)
                    .setPositiveButtonText(context.getString(DialogType.NO_BUY.positiveButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.NO_BUY.name)
        }

        /**
         * Shows limit reached dialog.
         */
        fun showLimitReached(context: Context, fragmentManager: FragmentManager) {
            // Two-button dialog, so both the positive and the negative texts are read from
            // LIMIT_REACHED and set.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(true)
                    .setTitle(context.getString(DialogType.LIMIT_REACHED.title))
                    .setMessage(context.getString(DialogType.LIMIT_REACHED.message))
                    .setDialogType(DialogType.LIMIT_REACHED)
                    .setPositiveButtonText(context.getString(DialogType.LIMIT_REACHED.positiveButtonText))
                    .setNegativeButtonText(context.getString(DialogType.LIMIT_REACHED.negativeButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.LIMIT_REACHED.name)
        }

        /**
         * Shows quit confirmation dialog.
         */
        fun showQuit(context: Context, fragmentManager: FragmentManager) {
            // Two buttons, as with LIMIT_REACHED. setDialogType passes QUIT to the dialog along
            // with its texts.
            val mainDialog = MainDialog().Builder()
                    .setTwoButton(true)
                    .setTitle(context.getString(DialogType.QUIT.title))
                    .setMessage(context.getString(DialogType.QUIT.message))
                    .setDialogType(DialogType.QUIT)
                    .setPositiveButtonText(context.getString(DialogType.QUIT.positiveButtonText))
                    .setNegativeButtonText(context.getString(DialogType.QUIT.negativeButtonText))
                    .build()
            mainDialog.show(fragmentManager, DialogType.QUIT.name)
        }
    }
}
