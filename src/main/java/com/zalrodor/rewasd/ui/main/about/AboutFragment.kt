/*
 * Builds the About screen: onCreateView inflates the binding, titles the toolbar, sets up each
 * icon and link row to open its fixed address with a view intent, fills the version row, and sets
 * up a hidden debug toggle. The binding is assigned in onCreateView, so each helper that reads it,
 * including the long-press listener, needs that method to have run first. The only state kept
 * between clicks is the long-press counter, which lasts as long as this fragment instance.
 */
package com.zalrodor.rewasd.ui.main.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.databinding.FragmentAboutBinding
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.views.ClickableIcon
import com.zalrodor.rewasd.views.ClickableItem

class AboutFragment : MainNavigationFragment() {

    companion object {
        const val FACEBOOK_URL = "https://www.facebook.com/exampleapp/"
        const val DISCORD_URL = "https://discord.com/invite/example"
        const val TWITTER_URL = "https://twitter.com/exampleapp"
        const val YOUTUBE_URL = "https://www.youtube.com/channel/example"
        const val WHATS_NEW_URL = "https://www.vendor.example/releases"
        const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.zalrodor.rewasd"
        const val HOMEPAGE_URL = "https://www.vendor.example"
        const val FORUM_URL = "https://forum.vendor.example"
        const val HELP_URL = "https://help.vendor.example/interface/app-junior.html"
        const val BLOG_URL = "https://www.vendor.example/blog"
        const val COMMUNITY_URL = "https://www.vendor.example/community"
        const val PRIVACY_URL = "https://www.vendor.example/privacy"
        const val TERMS_OF_USE_URL = "https://www.vendor.example/terms-of-use"
        const val EULA_URL = "https://www.vendor.example/eula"

        /**
         * Number of long presses needed to flip the debug setting; the check is for equality, so
         * the toggle fires on the third press and later presses on the same fragment instance do
         * nothing.
         */
        const val DEBUG_MODE_ATTEMPTS_COUNT = 3
    }

    lateinit var binding: FragmentAboutBinding

    /**
     * Starts at 0 for each new fragment instance and is never reset here.
     */
    private var currentDebugAttempt = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        binding.toolbar.title = getString(R.string.about_app, getString(R.string.app_name))

        prepareClickableIcon(binding.facebook, FACEBOOK_URL, R.color.colorFacebook)
        prepareClickableIcon(binding.discord, DISCORD_URL, R.color.colorDiscord)
        prepareClickableIcon(binding.twitter, TWITTER_URL, R.color.colorTwitter)
        prepareClickableIcon(binding.youtube, YOUTUBE_URL, R.color.colorYoutube)
        prepareClickableItem(binding.whatsnew, WHATS_NEW_URL)
        prepareClickableItem(binding.homePage, HOMEPAGE_URL)
        prepareClickableItem(binding.forum, FORUM_URL)
        prepareClickableItem(binding.help, HELP_URL)
        prepareClickableItem(binding.blog, BLOG_URL)
        prepareClickableItem(binding.community, COMMUNITY_URL)
        prepareClickableItem(binding.privacyPolicy, PRIVACY_URL)
        prepareClickableItem(binding.termsOfUse, TERMS_OF_USE_URL)
        prepareClickableItem(binding.eula, EULA_URL)

        // This call sets the row body to the store URL, and the version set below overwrites it.
        // If that order is reversed, the row shows the URL instead of the version.
        prepareClickableItem(binding.appVersion, PLAY_STORE_URL)
        var version: String
        // getPackageInfo throws when the package name is not found; any exception here leaves the
        // row showing the fallback text instead of ending the screen.
        try {
            version = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        } catch (e: Exception) {
            Log.e("PreferenceAboutFragment", "Unable to get application version")
            version = "Unknown"
        }
        binding.appVersion.body = version

        prepareDebugEasterEgg()
        return binding.root
    }

    /**
     * When clicked, the icon first animates to the color resolved from colorId (no theme is
     * passed, hence the null) and then opens link with an ACTION_VIEW intent, leaving the choice
     * of app to the system.
     */
    private fun prepareClickableIcon(icon: ClickableIcon, link: String, @ColorRes colorId: Int) {
        icon.setOnClickListener {
            icon.animateColor(
                ResourcesCompat.getColor(icon.resources, colorId, null), 500)

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        }
    }

    /**
     * Shows the link itself as the row's body text; callers wanting other text must set it after
     * this call, as the version row does.
     */
    private fun prepareClickableItem(item: ClickableItem, link: String) {
        item.body = link
        item.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
                )
            )
        }
    }

    private fun prepareDebugEasterEgg() {
        // Debug mode easter egg
        binding.debug.setOnLongClickListener {
            // Pre-increment makes the first press count as 1, so presses one and two only count
            // and the third flips the setting.
            if (++currentDebugAttempt == DEBUG_MODE_ATTEMPTS_COUNT) {
                // The old value is read before its negation is stored, so when it was true the
                // toast reports "disabled".
                val isDebug = Settings.getIsDebug(requireContext())
                Settings.setIsDebug(requireContext(), !isDebug)
                Toast.makeText(
                    requireContext(),
                    if (isDebug)
                        "Debug mode disabled. Restart app"
                    else
                        "Debug mode enabled. Restart app",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }
}
