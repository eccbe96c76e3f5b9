package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.view.View
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

/**
 * @suppress
 */
open class BaseViewHolder(view: View) : AbstractExpandableItemViewHolder(view){
}
