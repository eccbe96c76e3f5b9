/*
 * Keeps the view model's cached games, controllers, current controller, remap state and license in
 * step with server events, then posts each event that was handled to observers. A single `when`
 * picks a branch by event type. Game and config events reload the games list on
 * `Dispatchers.Default` and assign the result back in the caller's context. Controller events
 * replace or mutate entries in `_controllers` and keep `_currentController` pointing at the
 * matching instance. Branches that `return` early skip the final republish at the bottom.
 */
package com.zalrodor.rewasd.ui.main

import com.zalrodor.common.tools.kotlin.OneTimeEvent
import com.zalrodor.multiplatform.data.License
import com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto
import com.zalrodor.multiplatform.data.datamodels.LicenseInfo
import com.zalrodor.multiplatform.data.datamodels.RemapState
import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.datamodels.events.BaseEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.AllControllersDisconnectedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.BatteryLevelChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigAppliedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigDeletedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ConfigRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerAddedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerRemovedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ControllerStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.GameDeletedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.GameRenamedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.LicenseChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.RemapStateChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.ShiftChangedEvent
import com.zalrodor.multiplatform.data.datamodels.events.desktop.SlotChangedEvent
import com.zalrodor.multiplatform.data.enums.Slot
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.data.infrastructure.controller.Controller
import com.zalrodor.multiplatform.data.infrastructure.controller.firstToSelect
import com.zalrodor.multiplatform.network.http.BaseException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

// Applies a server data event to the cached view model state, then re-publishes the event to observers.
@Suppress("VariableNaming")
internal suspend inline fun CurrentNetworkDeviceViewModel.handleDataEvent(event: BaseEvent) {
    // Any exception other than cancellation from a load or a handler is printed and swallowed, and the event is then not
    // republished.
    try {
        when (event) {
            is LicenseChangedEvent -> {
                // The license is reloaded off the main thread and stored globally. Returning here
                // means the license event itself is never posted to observers.
                License.info = Dispatchers.Default { loadAppLicenseInfo() }
                return
            }

            is ShiftChangedEvent -> {
                // The shift event is posted here and the branch returns, so observers receive it
                // once rather than again at the end.
                _onServerDataEvent.value = OneTimeEvent(event)
                return
            }

            is GameRenamedEvent -> {
                _games.value = Dispatchers.Default { fetchGames() }
                // The slot config is refreshed only when the currently applied config belongs to
                // the renamed game; a null config skips it.
                if ((currentControllerSlotConfig.value as AppliedConfigDto?)?.gameId == event.id) updateCurrentControllerSlotConfig()
            }

            is GameDeletedEvent -> {
                // The game is looked up before the refetch, because the reloaded list no longer
                // contains the deleted game and its configs could not be found afterwards.
                val game = _games.value?.firstOrNull { it.guid == event.id }
                _games.value = Dispatchers.Default { fetchGames() }
                // If the game was not cached, its configs are unknown, so nothing is posted, not
                // even the `GameDeletedEvent` itself.
                if (game == null) return
                // A game with 3 configs yields 3 synthetic `ConfigDeletedEvent`s, followed by the
                // `GameDeletedEvent` at the end.
                game.configInfoList.forEach {
                    _onServerDataEvent.value =
                        OneTimeEvent(
                            ConfigDeletedEvent(
                                it.id,
                                event.clientId,
                                "ConfigDeleted"
                            )
                        )
                }
            }

            is ConfigRenamedEvent -> {
                _games.value = Dispatchers.Default { fetchGames() }
                if ((currentControllerSlotConfig.value as AppliedConfigDto?)?.id == event.id) updateCurrentControllerSlotConfig()
            }

            is ConfigDeletedEvent -> {
                _games.value = Dispatchers.Default { fetchGames() }
            }

            is AllControllersDisconnectedEvent -> {
                // The list is cleared and there is no current controller. The event is not
                // republished.
                setControllersList(mutableListOf())
                setCurrentController(null)
                return
            }

            is ControllerAddedEvent -> {
                // The list is copied rather than edited. An existing entry with the same guid is
                // removed and the new one appended, so a re-added controller moves to the end.
                val list: MutableList<BaseController>? = _controllers.value?.toMutableList()
                val controller = list?.firstOrNull { it.guid == event.controller.guid }
                if (controller != null) list?.remove(controller)
                list?.add(event.controller)
                setControllersList(list)
                // If current is null and the guid was new, `controller` is also null, so the first
                // branch makes `event.controller` current. If current is null and the guid already
                // existed, `firstToSelect` picks one instead.
                val current = currentController.value
                if (current == controller) _currentController.value =
                    event.controller
                else if (current == null) setCurrentController(
                    list.firstToSelect())
            }

            is ControllerStateChangedEvent -> {
                // A missing list or unknown guid returns without republishing the event.
                val list = _controllers.value ?: return
                val controller = list.firstOrNull { it.guid == event.controllerGuid } ?: return
                // The flag is set on the cached instance in place. The same list is then set again
                // so the change is pushed out.
                controller.isOnline = event.isOnline
                setControllersList(_controllers.value)
                if (_currentController.value == controller) setCurrentController(controller)
            }

            is ControllerChangedEvent -> {
                val list: MutableList<BaseController>? = _controllers.value?.toMutableList()
                // `index` is -1 when the list is null or the guid is absent; the list is then set
                // unchanged, and an unknown controller is not added. `set` returns the replaced
                // element, so current switches only if it was that element.
                val index = list?.indexOfFirst { it.guid == event.controller.guid } ?: -1
                if (index != -1 && list?.set(index, event.controller) == _currentController.value) setCurrentController(event.controller)
                setControllersList(list)
            }

            is BaseControllerEvent -> {
                // Only these subtypes are handled; any other `BaseControllerEvent` falls through
                // to the republish.
                when (event) {
                    is ControllerRemovedEvent -> {
                        val list: MutableList<BaseController>? = _controllers.value?.toMutableList()
                        list?.removeAll { it.guid == event.controllerGuid }
                        setControllersList(list)
                        // The previous current guid is passed so `firstToSelect` can choose among
                        // the remaining controllers.
                        setCurrentController(list.firstToSelect(_currentController.value?.guid))
                    }
                    is BatteryLevelChangedEvent -> {
                        // Battery info lives only on `Controller`. An unknown guid returns and the
                        // event is not posted.
                        val controller =
                            _controllers.value?.filterIsInstance<Controller>()?.firstOrNull { it.guid == event.controllerGuid }
                                ?: return
                        controller.batteryInfo = event.batteryInfo
                        if (_currentController.value == controller) setCurrentController(controller)
                    }
                    is ConfigAppliedEvent -> {
                        // Current becomes the controller with this guid, or null if none is
                        // cached, after its slot is set. Remap is then forced on.
                        _currentController.value = _controllers.value?.firstOrNull {
                            it.guid == event.controllerGuid
                        }?.also {
                            it.currentSlot = event.slot
                        }
                        _currentControllerRemapState.value = RemapState.RemapOn
                        updateCurrentControllerSlot(event.slot)
                    }
                    is RemapStateChangedEvent -> {
                        // The cached controller is updated even when it is not current. Remap and
                        // slot state below change only for the current one.
                        _controllers.value?.firstOrNull {
                            it.guid == event.controllerGuid
                        }?.remapState = event.remapState
                        if (_currentController.value?.guid == event.controllerGuid) {
                            _currentController.value =
                                _currentController.value?.also { it.remapState = event.remapState }
                            _currentControllerRemapState.value = event.remapState
                            // `Slot1` is used when the current controller has no slot.
                            updateCurrentControllerSlot(_currentController.value?.currentSlot ?: Slot.Slot1)
                        }
                    }
                    is SlotChangedEvent -> {
                        _controllers.value?.firstOrNull {
                            it.guid == event.controllerGuid
                        }?.currentSlot = event.slot
                        if (event.controllerGuid == _currentController.value?.guid) {
                            // The current controller's slot was changed in place above. Assigning
                            // the instance back pushes it to `_currentController` again before the
                            // slot is updated.
                            _currentController.value = _currentController.value
                            updateCurrentControllerSlot(event.slot)
                        }
                    }
                }
            }
        }
        // Every branch that did not return ends here, so the handled event reaches observers after
        // the state changes.
        _onServerDataEvent.value = OneTimeEvent(event)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the caller's coroutine still propagates
        // through this handler.
        throw e
    } catch (e: BaseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
