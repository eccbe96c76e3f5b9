/*
 * Collects Kotlin extension helpers for the Android UI layer: LiveData re-notification, keyboard
 * hiding, data-binding lifecycle setup, window-inset handling, context unwrapping, view-tree
 * traversal, overlay dimming, ripple backgrounds, haptics, checked navigation and screen corner
 * radii. The inset helpers work as a pair: doOnApplyWindowInsets installs a listener and then
 * calls requestApplyInsetsWhenAttached, so insets are requested once the view is in a window.
 * applyDim and clearDim share the ViewGroup's overlay. The navigation helpers check for an action
 * or catch exceptions around NavController calls, so a missing action or a failed pop does not
 * throw.
 */
package com.zalrodor.rewasd.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.RoundedCorner
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.GroupItem
import com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout

/**
 * Makes observers run again without a new value, for example after the held object was changed in
 * place; postValue delivers on the main thread later, so observers see it asynchronously.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    postValue(value)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Uses the fragment's view lifecycle owner rather than the fragment, so bound LiveData stops
 * updating when the fragment's view is destroyed; returns the binding for chaining.
 */
fun <T : ViewDataBinding> T.prepare(fragment: Fragment) : T {
    lifecycleOwner = fragment.viewLifecycleOwner
    return this
}

fun <T : ViewDataBinding> T.prepare(lifecycleOwner: LifecycleOwner) : T {
    this.lifecycleOwner = lifecycleOwner
    return this
}

/**
 * Padding is captured once at call time, so every inset dispatch gets the original padding in the
 * Rect and can add insets to it without growing across repeated dispatches; the block's return
 * value is what the listener hands back to the framework.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    // Set an actual OnApplyWindowInsetsListener which proxies to the given lambda, also
    // passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    // Request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Either requests insets at once or defers a single request until the view is next attached.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing itself first keeps the request one-shot, so later re-attachments do not
                // request again through this listener.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * The Rect's left, top, right and bottom fields hold padding values here, not coordinates.
 */
private fun recordInitialPaddingForView(view: View) = Rect(
    view.paddingLeft, view.paddingTop,
    view.paddingRight, view.paddingBottom
)

/**
 * Walks the ContextWrapper chain from the view's context and returns the first context that is
 * also a LifecycleOwner; it returns null as soon as it reaches a context that is not a wrapper.
 */
fun View.getLifeCycleOwner(): LifecycleOwner? {
    var context = context
    while (context is ContextWrapper) {
        if (context is LifecycleOwner)
            return context
        context = context.baseContext
    }
    return null
}

/**
 * Same unwrapping as getLifeCycleOwner but looking for an Activity; returns null at the first
 * context that is neither an Activity nor a ContextWrapper.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return null
}

/**
 * Opens the container at bind time when the item is marked expanded, then writes each expansion
 * state change back into item.isExpanded so the item carries the state to the next bind.
 */
fun ExpandableContainerLayout.setupExpandingBehavior(item: GroupItem) {
    if (item.isExpanded) {
        this.expand(false)
    }

    this.setOnExpansionUpdateListener { _, state ->
        // States 2 and 3 are expanding and expanded
        item.isExpanded = state == 3 || state == 2
    }
}

/**
 * Pre-order and depth-first: each child is passed to function before its own descendants, and the
 * receiver itself is never passed.
 */
fun ViewGroup.deepForEach(function: (view: View) -> Unit) {
    forEach {
        function(it)
        if (it is ViewGroup) {
            it.deepForEach(function)
        }
    }
}

fun ViewGroup.applyDim(amount: Float = 0.3f) {
    // Create a semi-transparent ColorDrawable to act as the dim layer
    val dim = ColorDrawable(Color.BLACK)
    // Bounds come from the current size, so calling before layout (width and height 0) adds an
    // invisible layer, and a later resize does not resize it.
    dim.setBounds(0, 0, this.width, this.height) // Set the bounds to the parent's size
    // Example: the default 0.3 gives (255 * 0.3).toInt() = 76; each call adds one more layer, so
    // repeated calls stack.
    dim.alpha = (255 * amount).toInt() // Apply the dim amount as opacity

    // Add the dim layer to the overlay
    this.overlay.add(dim)
}

/**
 * Clears everything in the overlay, not only layers added by applyDim.
 */
fun ViewGroup.clearDim() {
    this.overlay.clear()
}

/**
 * View's own performHapticFeedback overloads take arguments, so this no-argument extension does
 * not shadow them.
 */
fun View.performHapticFeedback() {
    this.performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY, // Vibration type
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING // Ensure feedback happens even if system haptic settings are off
    )
}

/**
 * A conditional navigate that only navigates if the action defined in @param[destination]
 * exists on the current destination
 */
fun Fragment.navigate(destination: NavDirections): Unit? {
    val navController = findNavController()
    // Null when there is no current destination or it has no action with this id; then nothing
    // happens and null is returned, while Unit means navigation was made.
    val navigateAction = navController.currentDestination?.getAction(destination.actionId)
    return navigateAction?.let { navController.navigate(destination) }
}

fun Fragment.navigate(destinationId: Int): Unit? {
    val navController = findNavController()
    // destinationId is looked up as an action id, so this only navigates when the current
    // destination defines an action with that id.
    val navigateAction = navController.currentDestination?.getAction(destinationId)
    return navigateAction?.let { navController.navigate(destinationId) }
}

/**
 * A fail-safe popBackStack that will return false if it fails to pop back
 */
fun Fragment.popBackStack() : Boolean {
    // findNavController runs outside the try, so only the pop is guarded;
    // NavController.popBackStack itself returns false when there is nothing to pop.
    val navController = findNavController()
    return try {
        navController.popBackStack()
    } catch (e: Exception) {
        return false
    }
}

fun Fragment.popBackStack(@IdRes destinationId: Int, inclusive: Boolean) {
    try {
        // Any exception is swallowed, including one from findNavController since it is inside the
        // try, and the caller gets no signal either way.
        findNavController().popBackStack(destinationId, inclusive)
    } catch (e: Exception) { }
}

fun View.addRipple() {
    val outValue = TypedValue()
    // resolveRefs is true so resourceId points at the final drawable; the ripple replaces any
    // background already set.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    this.setBackgroundResource(outValue.resourceId)
}

fun View.addRippleBorderless() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    this.setBackgroundResource(outValue.resourceId)
}

/**
 * Returns pixel radii ordered top-start, top-end, bottom-end, bottom-start; each is 0 below
 * Android 12 (API S), when rootWindowInsets is null because the view is not attached, or when the
 * window reports no rounded corner there.
 */
fun View.getRoundCorners(): Array<Float> {
    // The two left corners also fall back to 0 whenever the window reports a display cutout.
    val topStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && rootWindowInsets?.displayCutout == null) {
        (rootWindowInsets?.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT))?.radius?.toFloat() ?: 0f
    } else 0f

    val bottomStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && rootWindowInsets?.displayCutout == null) {
        (rootWindowInsets?.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT))?.radius?.toFloat() ?: 0f
    } else 0f

    // The right corners skip the cutout check and depend only on the API level and the reported
    // corner.
    val topEnd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (rootWindowInsets?.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT))?.radius?.toFloat() ?: 0f
    } else 0f

    val bottomEnd = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (rootWindowInsets?.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT))?.radius?.toFloat() ?: 0f
    } else 0f

    return arrayOf(topStart, topEnd, bottomEnd, bottomStart)
}
