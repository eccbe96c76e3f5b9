/*
 * Property delegates for data-binding models: each calls notifyPropertyChanged(brId) on the given
 * BaseObservable after its value is assigned, and the variants with a callback then pass the new
 * value on. The map variant owns one ObservableArrayMap for its whole life. Reads return that map
 * and assignments refill it, so bindings that hold it keep seeing current contents. Changes to its
 * entries, and property changes inside BaseObservable values, both raise a notification and invoke
 * onChanged.
 */
package com.zalrodor.rewasd.tools

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T> observable(
    initialValue: T,
    brId: Int,
    observable: BaseObservable
): ReadWriteProperty<Any, T> =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) =
            observable.notifyPropertyChanged(brId)
    }

fun <T> observable(
    initialValue: T,
    brId: Int,
    observable: BaseObservable,
    onChange: (T) -> Unit
): ReadWriteProperty<Any, T> {

    return object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            observable.notifyPropertyChanged(brId)
            onChange(newValue)
        }
    }
}

fun <K, V> observableMutableMap(
    initialValue: Map<K, V>,
    brId: Int,
    observable: BaseObservable,
    onChanged: (Map<K, V>) -> Unit
): ReadWriteProperty<Any, Map<K, V>> {

	// The initial entries are copied in before the change callback is attached, so building the
	// delegate notifies nobody.
	val thisApply = ObservableArrayMap<K, V>().apply {
        putAll(initialValue)
    }
    
    thisApply.addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<K, V>, K, V>() {
        override fun onMapChanged(sender: ObservableArrayMap<K, V>, key: K?) {
            observable.notifyPropertyChanged(brId)
            onChanged(sender)
		}
    })

	// Forwards the value's own propertyId rather than brId, so a binding learns which inner field
	// changed; onChanged still receives the whole map.
	val valueCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            observable.notifyPropertyChanged(propertyId)
            onChanged(thisApply)
        }
    }
	// Only BaseObservable values get this callback, and only those present now or put in through
	// setValue; entries added later with put are reported by the map callback alone.
	thisApply.forEach { mapEntry ->
		(mapEntry.value as? BaseObservable)?.addOnPropertyChangedCallback(valueCallback)
	}
    
	return object : ObservableProperty<Map<K, V>>(thisApply) {
		override fun afterChange(property: KProperty<*>, oldValue: Map<K, V>, newValue: Map<K, V>) {
            observable.notifyPropertyChanged(brId)
            onChanged(newValue)
        }

		// The following two property accessors keep the delegate's own observable map
        // instead of replacing it with the assigned one
        override
        fun getValue(thisRef: Any?, property: KProperty<*>): Map<K, V> {
            return thisApply
        }

		override fun setValue(thisRef: Any?, property: KProperty<*>, value: Map<K, V>) {
            // Detaching from the old values first stops a removed value from still triggering
            // notifications; clear and putAll then report through the map callback registered
            // above.
            thisApply.forEach { mapEntry ->
				(mapEntry.value as? BaseObservable)?.removeOnPropertyChangedCallback(valueCallback)
			}
            thisApply.clear()
			thisApply.putAll(value)
            thisApply.forEach { mapEntry ->
				(mapEntry.value as? BaseObservable)?.addOnPropertyChangedCallback(valueCallback)
			}
        }
    }
}
