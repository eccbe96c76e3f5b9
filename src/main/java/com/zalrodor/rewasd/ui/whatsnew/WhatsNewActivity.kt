/*
 * Shows a one-screen Compose notice: a looping megaphone animation, a title string and an OK
 * button, centred in a scrollable column over the app background colour. onCreate installs the
 * WhatsNew composable as the content, and the button routes through openMainActivity to leave this
 * screen. HtmlText wraps a classic TextView so HTML-formatted strings can be rendered inside
 * Compose, with an optional click handler.
 */
package com.zalrodor.rewasd.ui.whatsnew

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrodor.common.tools.kotlin.dpToPx
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.theme.reWASDTheme

class WhatsNewActivity : ComponentActivity() {

    companion object {
        const val WHATS_NEW_LINK = "https://vendor.example/releases/release-6.6"
        /**
         * Starts this screen with an explicit intent from the caller's context, adding no extra
         * flags.
         */
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, WhatsNewActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recomposition re-runs WhatsNew, while the scroll position and the loaded animation are
        // kept through remember.
        setContent {
            WhatsNew()
        }
    }

    /**
     * Calling finish after starting MainActivity takes this screen off the back stack, so pressing
     * Back from the main screen does not return here.
     */
    fun openMainActivity() {
        MainActivity.openActivity(this)
        finish()
    }

    @Composable
    fun WhatsNew() {
        reWASDTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.colorBackground)),
                contentAlignment = Alignment.TopStart
            ) {
                // The outer Box only paints the background, and this full-size Box centres the
                // column on screen.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    val scrollState = rememberScrollState()
                    // The column takes 80% of the width and scrolls vertically, so on short
                    // screens the content scrolls instead of being clipped.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .fillMaxWidth(0.8f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The composition loads asynchronously, so composition.value is null until
                        // parsing finishes and nothing is drawn before then.
                        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icon_megaphone))
                        // IterateForever keeps the animation looping. The progress is passed as a
                        // lambda, so it is read when drawing and not through a recomposition of
                        // the whole column.
                        val animation = animateLottieCompositionAsState(
                            composition.value,
                            iterations = LottieConstants.IterateForever
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        LottieAnimation(
                            composition = composition.value,
                            progress = { animation.value },
                            modifier = Modifier.padding(16.dp)
                        )
                        // Drawn as onBackground at 0.87 alpha, which gives high-emphasis text.
                        Text(
                            text = stringResource(id = R.string.item_whats_new),
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.87f),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        Spacer(modifier = Modifier.height(16.dp))
                        Button(onClick = { openMainActivity() }, modifier = Modifier.width(128.dp)) {
                            Text(text = stringResource(id = R.string.text_ok))
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }

    @Composable
    fun HtmlText(html: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
        // The factory builds the TextView only once, while update runs again whenever html
        // changes, so the HTML parsing lives in update.
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    // Any exception from the density conversion or the setter is swallowed, and
                    // the TextView then keeps its default line height.
                    try {
                        // line height setter is only available from Android P
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            lineHeight = 22f.dpToPx(context).toInt()
                        }
                    } catch (e: Exception) {
                        // ignore
                    }

                    // The listener is attached only when onClick is given, and only inside the
                    // one-time factory. A different onClick passed on a later recomposition is
                    // therefore never picked up.
                    if (onClick != null) {
                        setOnClickListener {
                            onClick.invoke()
                        }
                    }
                }
            },
            modifier = modifier,
            update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        )
    }
}
