/*
 * Holds the Room schema migrations for the 'profiles' table of the controller emulator database.
 * Each manual Migration walks every profile row with a cursor, decodes JSON text columns
 * (controls, settings, settingsList) through UISerializer.json, changes the decoded objects and
 * writes the result back to the same row with an update keyed by id. Some steps also change the
 * columns: 17→18 and 17→21 build a 'tmp' table with the new column set, copy the rows across, drop
 * 'profiles' and rename 'tmp' in its place. Migration_17_21 does in one pass what 17→18 followed
 * by 20→21 do, and the migrationInfo extension supplies the "start -> end" text used in the later
 * steps' log lines.
 */
package com.zalrodor.rewasd.database.controlleremulator

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISensorsSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.ProfileSetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.tools.UISerializer
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

import kotlin.random.Random

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object Migrations {
	// Specs referenced by Room auto-migrations
	class Migration_2_3: AutoMigrationSpec

	class Migration_4_5: AutoMigrationSpec

	class Migration_5_6: AutoMigrationSpec

	class Migration_6_7: AutoMigrationSpec

	/**
	 * Adds emulatorId with default 0, then replaces that 0 with a random Long for every existing
	 * row. The values are random and are not checked against each other.
	 */
	val Migration_8_9 = object : Migration(8, 9) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'emulatorId' INTEGER NOT NULL DEFAULT 0")
			val cursor = database.query("SELECT * FROM 'profiles'")
			while (cursor.moveToNext()) {
				val id = cursor.getInt(cursor.getColumnIndex("id"))
				val cv = ContentValues()
				cv.put("emulatorId", Random.nextLong())
				// id is read as an Int, so the interpolated where clause is a plain numeric
				// comparison, for example "id = 7". No where arguments are needed.
				database.update(
					"profiles",
					SQLiteDatabase.CONFLICT_REPLACE,
					cv,
					"id = $id",
					null
				)
			}
			cursor.close()
		}
	}

	/**
	 * Resets the settings column to the default profile settings for Touchpad and ControlPad rows.
	 * Rows whose engineControllerType text matches neither enum's toString(), Gamepad rows
	 * included, keep their stored settings.
	 */
	val Migration_11_12 = object : Migration(11, 12) {
		override fun migrate(database: SupportSQLiteDatabase) {
			val cursor = database.query("SELECT * FROM 'profiles'")
			while (cursor.moveToNext()) {
				val id = cursor.getInt(cursor.getColumnIndex("id"))
				val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
				if (engineControllerTypeStr == EngineControllerType.Touchpad.toString()) {
					val cv = ContentValues()
					cv.put("settings", UISerializer.json.encodeToString(EmulatorSettings.Profile.defaultGamepadTouchpad))
					database.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				} else if (engineControllerTypeStr == EngineControllerType.ControlPad.toString()) {
					val cv = ContentValues()
					cv.put("settings", UISerializer.json.encodeToString(EmulatorSettings.Profile.defaultControlPad))
					database.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				}
			}
			cursor.close()
		}
	}

	/**
	 * For Gamepad rows, replaces the first TouchpadControl with a GamepadTouchpadControl that has
	 * the same x, y, z, size and presence but default GamepadTouchpadSettings. It also adds the
	 * trackpad‑1 click button taken from the EmulatorGamepad defaults. The new control is appended
	 * at the end rather than put at the old index.
	 */
	val Migration_14_15 = object : Migration(14, 15) {
		override fun migrate(database: SupportSQLiteDatabase) {
			val cursor = database.query("SELECT * FROM 'profiles'")
			while (cursor.moveToNext()) {
				val id = cursor.getInt(cursor.getColumnIndex("id"))
				val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
				if (engineControllerTypeStr == EngineControllerType.Gamepad.toString()) {
					val controlsStr = cursor.getString(cursor.getColumnIndex("controls"))
					val controls = UISerializer.json.decodeFromString<List<BaseControl>>(controlsStr).toMutableList()
					// first() throws NoSuchElementException when a Gamepad row has no
					// TouchpadControl. The exception propagates out of migrate, so the migration
					// fails.
					val oldControl = controls.filterIsInstance<TouchpadControl>().first()
					val newControl = GamepadTouchpadControl(
						GamepadTouchpadSettings(),
						oldControl.x,
						oldControl.y,
						oldControl.z,
						oldControl.width,
						oldControl.height,
						oldControl.isPresent,
					)
					controls.remove(oldControl)
					controls.add(newControl)
					// first with a predicate throws if EmulatorGamepad.controls has no
					// ButtonControl for BTN_TRACKPAD_1_CLICK. The default object itself is added
					// and then serialized into this row's JSON.
					val btn1Click = EmulatorGamepad.controls.first { it is ButtonControl && it.button == GamepadButton.BTN_TRACKPAD_1_CLICK }
					controls.add(btn1Click)

					val cv = ContentValues()
					cv.put("controls", UISerializer.json.encodeToString(controls.toList()))
					database.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				}
			}
			cursor.close()
		}
	}

	/**
	 * Adds isToolbarVisible, then makes the touchpad control of every Touchpad row 48 units
	 * taller.
	 */
	val Migration_15_16 = object : Migration(15, 16) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'isToolbarVisible' INTEGER NOT NULL DEFAULT false")

			val cursor = database.query("SELECT * FROM 'profiles'")
			while (cursor.moveToNext()) {
				val id = cursor.getInt(cursor.getColumnIndex("id"))
				val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
				if (engineControllerTypeStr == EngineControllerType.Touchpad.toString()) {
					val controlsStr = cursor.getString(cursor.getColumnIndex("controls"))
					val controls = UISerializer.json.decodeFromString<List<BaseControl>>(controlsStr)

					val oldControl = controls.filterIsInstance<TouchpadControl>().first()
					// This mutates the decoded object in place. Because the controls list holds
					// that same object, re-encoding the list writes the change; for example, a
					// height of 300 is stored as 348.
					oldControl.height += 48F

					val cv = ContentValues()
					cv.put("controls", UISerializer.json.encodeToString(controls))
					database.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				}
			}
			cursor.close()
		}
	}

	/**
	 * Folds the old isHapticFeedback, isBlackBackground, sendInterval and settings columns into a
	 * JSON settingsList. The table is then rebuilt so that only the new column set remains. The
	 * row loop and the table swap share one transaction.
	 */
	val Migration_17_18 = object : Migration(17, 18) {
		override fun migrate(db: SupportSQLiteDatabase) {
			Log.i("Migrations", "migrate: 17 -> 18")
			try {
				db.beginTransaction()

				db.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'settingsList' TEXT NOT NULL DEFAULT ''")

				val cursor = db.query("SELECT * FROM 'profiles'")
				while (cursor.moveToNext()) {
					val id = cursor.getInt(cursor.getColumnIndex("id"))
					val settings = mutableListOf<ISetting>()

					// The flags are stored as INTEGER, and any value above 0 counts as true.
					val isHapticFeedback = cursor.getInt(cursor.getColumnIndex("isHapticFeedback")) > 0
					val isBlackBackground = cursor.getInt(cursor.getColumnIndex("isBlackBackground")) > 0
					settings.add(DisplaySettings(isHapticFeedback, isBlackBackground))

					val sendInterval = cursor.getLong(cursor.getColumnIndex("sendInterval"))
					settings.add(TransferSettings(sendInterval))

					val oldSettingsStr = cursor.getString(cursor.getColumnIndex("settings"))
					// Decoded as nullable, so a stored JSON null yields null. Null is not
					// ISensorsSettings, so such a row gets no SensorSettings entry.
					val profileSettings = UISerializer.json.decodeFromString<ProfileSetting?>(oldSettingsStr)
					// The resulting list order is DisplaySettings, TransferSettings and then, only
					// for sensor-capable profile settings, SensorSettings.
					if (profileSettings is ISensorsSettings) {
						settings.add(SensorSettings(profileSettings.sensors))
					}

					val cv = ContentValues()
					cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
					db.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)

					Log.i("Migrations", "newSettingsStr: ${cursor.getString(cursor.getColumnIndex("settingsList"))}")
				}
				cursor.close()


				// Only the listed columns exist in 'tmp', so copying into it and renaming is what
				// removes the old isHapticFeedback, isBlackBackground, sendInterval and settings
				// columns.
				db.execSQL(
					"CREATE TABLE IF NOT EXISTS `${"tmp"}`" +
					" (`name` TEXT NOT NULL, `emulatorId` INTEGER NOT NULL DEFAULT 0, `engineControllerType` TEXT NOT NULL DEFAULT 'Gamepad', `controls` TEXT NOT NULL, `settingsList` TEXT NOT NULL DEFAULT '', `orientation` TEXT NOT NULL DEFAULT 'Landscape', `isToolbarVisible` INTEGER NOT NULL DEFAULT false, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
				)

				// id is copied explicitly, so each profile keeps its primary key after the swap.
				db.execSQL(
					"INSERT INTO ${"tmp"}" +
					" (name, emulatorId, engineControllerType, controls, settingsList, orientation, isToolbarVisible, id)" +
					" SELECT name, emulatorId, engineControllerType, controls, settingsList, orientation, isToolbarVisible, id" +
					" FROM ${"profiles"};"
				)


				// The drop must come before the rename, because the rename target name 'profiles'
				// has to be free.
				db.execSQL("DROP TABLE ${"profiles"}")
				db.execSQL("ALTER TABLE ${"tmp"} RENAME TO ${"profiles"}")

				// This is reached only when every step before it succeeded. endTransaction in
				// finally commits in that case. If an exception was thrown, the flag was never
				// set, so the work is rolled back before the exception is rethrown.
				db.setTransactionSuccessful()
			} catch (err: Exception) {
				Log.e("Migration", "Exception during migration 17 -> 18: $err")
				throw err
			} finally {
				db.endTransaction()
			}

			// Runs after the transaction has ended and only logs each row's settingsList twice. It
			// does not change data.
			val c1 = db.query("SELECT * FROM 'profiles'")
			while (c1.moveToNext()) {
				Log.i("Migrations", "c1 newSettingsCheck: ${c1.getString(c1.getColumnIndex("settingsList"))}")
			}

			val c2 = db.query("SELECT * FROM 'profiles'")
			while (c2.moveToNext()) {
				Log.i("Migrations", "c2 newSettingsCheck: ${c2.getString(c2.getColumnIndex("settingsList"))}")
			}
			c1.close()
			c2.close()

			Log.i("Migrations", "migration 17 -> 18 complete")
		}
	}

	/**
	 * Appends an Accelerometer SensorInfo to each profile's first SensorSettings. The boolean
	 * passed is true only for Gamepad rows, and 0 is passed as the third argument.
	 */
	val Migration_20_21 = object : Migration(20, 21) {
		override fun migrate(database: SupportSQLiteDatabase) {
			Log.i("Migrations", "migrate: 20 -> 21")
			try {
				val cursor = database.query("SELECT * FROM 'profiles'")
				Log.i("Migrations", "cursor rows: ${cursor.count}")

				// use closes the cursor even when decoding or the update throws. continue works
				// inside it because use is inline.
				cursor.use { while (cursor.moveToNext()) {
					val id = cursor.getInt(cursor.getColumnIndex("id"))

					val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
					val settings = UISerializer.json.decodeFromString<List<ISetting>>(
						cursor.getString(cursor.getColumnIndex("settingsList"))
					).toMutableList()

					// Rows whose settingsList has no SensorSettings are skipped and left
					// unchanged.
					val sensorSettings = settings.filterIsInstance<SensorSettings>().firstOrNull() ?: continue
					// The sensors list is mutated in place. settings holds the same SensorSettings
					// object, so encoding settings picks up the new entry.
					sensorSettings.sensors.add(SensorInfo(DataType.Accelerometer, engineControllerTypeStr == EngineControllerType.Gamepad.toString(), 0))

					val cv = ContentValues()
					cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
					database.update(
						"profiles",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				} }
			} catch (err: Exception) {
				Log.e("Migration", "Exception during migration 20 -> 21: $err")
				throw err
			}

			Log.i("Migrations", "migration 20 -> 21 complete")
		}
	}

	/**
	 * Each stage runs in its own transaction: create 'tmp', copy the base columns, fill
	 * settingsList row by row, then swap the tables. A stage's work is committed before the next
	 * stage starts.
	 */
	val Migration_17_21 = object : Migration(17, 21) {
		override fun migrate(db: SupportSQLiteDatabase) {
			Log.i("Migrations", "migrate: 17 -> 21")
			try {
				db.beginTransaction()

				db.execSQL("CREATE TABLE IF NOT EXISTS `tmp` (`name` TEXT NOT NULL, `emulatorId` INTEGER NOT NULL DEFAULT 0, `engineControllerType` TEXT NOT NULL DEFAULT 'Gamepad', `controls` TEXT NOT NULL, `settingsList` TEXT NOT NULL DEFAULT '', `orientation` TEXT NOT NULL DEFAULT 'Landscape', `isToolbarVisible` INTEGER NOT NULL DEFAULT false, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
				db.setTransactionSuccessful()
				db.endTransaction()

				db.beginTransaction()

				// settingsList is left out of the copy, so every row starts with the column
				// default '' until the loop below fills it.
				db.execSQL("INSERT INTO tmp (name, emulatorId, engineControllerType, controls, orientation, isToolbarVisible, id) SELECT name, emulatorId, engineControllerType, controls, orientation, isToolbarVisible, id FROM profiles;")
				db.setTransactionSuccessful()
				db.endTransaction()

				db.beginTransaction()

				// Reads from the old 'profiles' table, because only that table still has
				// isHapticFeedback, sendInterval and settings. Updates go to 'tmp' and match by
				// the ids copied above.
				val cursor = db.query("SELECT * FROM 'profiles'")
				try {
				while (cursor.moveToNext()) {
					val id = cursor.getInt(cursor.getColumnIndex("id"))

					val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
					val settings = mutableListOf<ISetting>()
					val isHapticFeedback = cursor.getInt(cursor.getColumnIndex("isHapticFeedback")) > 0
					val isBlackBackground = cursor.getInt(cursor.getColumnIndex("isBlackBackground")) > 0
					settings.add(DisplaySettings(isHapticFeedback, isBlackBackground))

					val sendInterval = cursor.getLong(cursor.getColumnIndex("sendInterval"))
					settings.add(TransferSettings(sendInterval))

					val oldSettingsStr = cursor.getString(cursor.getColumnIndex("settings"))
					val profileSettings = UISerializer.json.decodeFromString<ProfileSetting?>(oldSettingsStr)
					if (profileSettings is ISensorsSettings) {
						// The accelerometer entry is added here, before wrapping into
						// SensorSettings. The encoded list therefore matches what 17→18 followed
						// by 20→21 would store.
						profileSettings.sensors.add(SensorInfo(DataType.Accelerometer, engineControllerTypeStr == EngineControllerType.Gamepad.toString(), 0))
						settings.add(SensorSettings(profileSettings.sensors))
					}

					val cv = ContentValues()
					cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
					db.update(
						"tmp",
						SQLiteDatabase.CONFLICT_REPLACE,
						cv,
						"id = $id",
						null
					)
				}

				db.setTransactionSuccessful()
				} finally {
					cursor.close()
					db.endTransaction()
				}

				db.beginTransaction()
				// The swap runs only after the row loop finished, because an exception from the
				// previous block skips it.
				db.execSQL("DROP TABLE ${"profiles"}")
				db.execSQL("ALTER TABLE ${"tmp"} RENAME TO ${"profiles"}")
				db.setTransactionSuccessful()
				db.endTransaction()

				Log.i("Migrations", "migration 17 -> 21 complete")
			} catch (err: Exception) {
				Log.e("Migration", "Exception during migration 17 -> 21: $err")
				throw err
			}
		}
	}

	/**
	 * Moves ledViewTypeOld and vibrationIntensityOld from DisplaySettings into a per-type settings
	 * object placed first in settingsList. Gamepad rows also gain a face-button group and a d-pad
	 * group, with each group's type chosen from where the old buttons sit.
	 */
	val Migration_21_22 = object : Migration(21, 22) {
		override fun migrate(db: SupportSQLiteDatabase) {
			Log.i("Migrations", "migrate: 21 -> 22")

			try {
				db.beginTransaction()

				val cursor = db.query("SELECT * FROM 'profiles'")
				cursor.use { while (cursor.moveToNext()) {
					val id = cursor.getInt(cursor.getColumnIndex("id"))

					val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))

					val settingsStr = cursor.getString(cursor.getColumnIndex("settingsList"))
					val settings = UISerializer.json.decodeFromString<List<ISetting>>(settingsStr).toMutableList()

					// This is null when settingsList has no DisplaySettings. Then only the Gamepad
					// branch writes anything, and it writes only the new controls.
					val displaySettings = settings.filterIsInstance<DisplaySettings>().firstOrNull()

					// Matches literal type strings. A row with any other value passes through
					// unchanged.
					when (engineControllerTypeStr) {
						"Gamepad" -> {
							val cv = ContentValues()

							var oldControlsStr = cursor.getString(cursor.getColumnIndex("controls"))
							val controls = UISerializer.json.decodeFromString<List<BaseControl>>(oldControlsStr).toMutableList()
							// Both groups are appended. The individual d-pad and face
							// ButtonControls stay in the list, and the lookups below rely on that.
							controls.add(ButtonGroupControl(
								listOf(
									GamepadButton.BUTTON_4,
									GamepadButton.BUTTON_2,
									GamepadButton.BUTTON_1,
									GamepadButton.BUTTON_3,
								),
								x = 0.855f,
								y = 0.32f,
								z = 3,
								width = 168f,
								height = 168f,
							))
							controls.add(ButtonGroupControl(
								listOf(
									GamepadButton.BTN_DPAD_UP,
									GamepadButton.BTN_DPAD_RIGHT,
									GamepadButton.BTN_DPAD_DOWN,
									GamepadButton.BTN_DPAD_LEFT,
								),
								x = 0.143f,
								y = 0.32f,
								z = 13,
								width = 168f,
								height = 168f,
							))

							// controls is put into cv before the DisplaySettings check, so the
							// Gamepad groups are written even when displaySettings is null.
							cv.put("controls", UISerializer.json.encodeToString(controls.toList()))

							if (displaySettings != null) {
								val gamepadSettings = GamepadSettings().apply {
									this.ledViewType = displaySettings.ledViewTypeOld
									this.vibrationIntensity = displaySettings.vibrationIntensityOld
								}

								// Each first() throws if that button is missing. The exception
								// reaches the catch, is rethrown, and the transaction rolls back
								// because success was never marked.
								val oldButtonDPadUp = controls.first { it is ButtonControl && it.button == GamepadButton.BTN_DPAD_UP }
								val oldButtonDPadDown = controls.first { it is ButtonControl && it.button == GamepadButton.BTN_DPAD_DOWN }
								val oldButtonDPadLeft = controls.first { it is ButtonControl && it.button == GamepadButton.BTN_DPAD_LEFT }
								val oldButtonDPadRight = controls.first { it is ButtonControl && it.button == GamepadButton.BTN_DPAD_RIGHT }

								// If any d-pad button is not at exactly these coordinates, the
								// group becomes Discrete; otherwise the value GamepadSettings()
								// starts with is kept. The comparison is exact float equality, so
								// for example up at x 0.144f counts as moved.
								if (
									!(oldButtonDPadUp.x == 0.143f && oldButtonDPadUp.y == 0.18f &&
									oldButtonDPadDown.x == 0.143f && oldButtonDPadDown.y == 0.45f &&
									oldButtonDPadLeft.x == 0.083f && oldButtonDPadLeft.y == 0.32f &&
									oldButtonDPadRight.x == 0.203f && oldButtonDPadRight.y == 0.32f)
								) {
									gamepadSettings.dpadGroupType = ButtonGroupType.Discrete
								}

								val oldButtonBtn1 = controls.first { it is ButtonControl && it.button == GamepadButton.BUTTON_1 }
								val oldButtonBtn2 = controls.first { it is ButtonControl && it.button == GamepadButton.BUTTON_2 }
								val oldButtonBtn3 = controls.first { it is ButtonControl && it.button == GamepadButton.BUTTON_3 }
								val oldButtonBtn4 = controls.first { it is ButtonControl && it.button == GamepadButton.BUTTON_4 }

								// The same test is applied to the four face buttons. Any single
								// button off these coordinates sets abxyGroupType to Discrete.
								if (
									!(oldButtonBtn1.x == 0.855f && oldButtonBtn1.y == 0.45f &&
									oldButtonBtn2.x == 0.915f && oldButtonBtn2.y == 0.32f &&
									oldButtonBtn3.x == 0.794f && oldButtonBtn3.y == 0.32f &&
									oldButtonBtn4.x == 0.855f && oldButtonBtn4.y == 0.18f)
								) {
									gamepadSettings.abxyGroupType = ButtonGroupType.Discrete
								}

								// Inserting at index 0 puts the type-specific settings ahead of
								// DisplaySettings and the other entries.
								settings.add(0, gamepadSettings)

								cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
							}

							db.update(
								"profiles",
								SQLiteDatabase.CONFLICT_REPLACE,
								cv,
								"id = $id",
								null
							)
						}
						"Touchpad" -> {
							if (displaySettings != null) {
								// The fully qualified name is needed because the imported
								// GamepadTouchpadSettings is the touchpad-package class used in
								// 14→15.
								val touchpadSettings = com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings().apply {
									this.ledViewType = displaySettings.ledViewTypeOld
									this.vibrationIntensity = displaySettings.vibrationIntensityOld
								}
								settings.add(0, touchpadSettings)

								val cv = ContentValues()
								cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
								db.update(
									"profiles",
									SQLiteDatabase.CONFLICT_REPLACE,
									cv,
									"id = $id",
									null
								)
							}
						}
						"ControlPad" -> {
							if (displaySettings != null) {
								val controlPadSettings = ControlPadSettings().apply {
									this.ledViewType = displaySettings.ledViewTypeOld
									this.vibrationIntensity = displaySettings.vibrationIntensityOld
								}
								settings.add(0, controlPadSettings)

								val cv = ContentValues()
								cv.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
								db.update(
									"profiles",
									SQLiteDatabase.CONFLICT_REPLACE,
									cv,
									"id = $id",
									null
								)
							}
						}
					}
				} }

				// This is marked only after every row was processed, so a single failing row rolls
				// back the whole 21→22 step.
				db.setTransactionSuccessful()
				Log.i("Migrations", "migration 21 -> 22 complete")
			} catch (err: Exception) {
				Log.e("Migration", "Exception during migration 21 -> 22: $err")
				throw err
			} finally {
				db.endTransaction()
			}
		}
	}

	/**
	 * In ControlPad rows, turns every plain ButtonControl into a ControlPadButtonControl. The new
	 * control keeps the same button, position, z, size and presence, and gets Text-type settings
	 * with the default content for the default icon pack. map keeps the list order, and non-button
	 * controls pass through as they are.
	 */
	val Migration_22_23 = object : Migration(22, 23) {
		override fun migrate(db: SupportSQLiteDatabase) {
			Log.i("Migrations", "migrate: $migrationInfo")

			try {
				db.beginTransaction()

				val cursor = db.query("SELECT * FROM 'profiles'")
				cursor.use { while (cursor.moveToNext()) {
					val id = cursor.getInt(cursor.getColumnIndex("id"))

					val engineControllerTypeStr = cursor.getString(cursor.getColumnIndex("engineControllerType"))
					if (engineControllerTypeStr == "ControlPad") {
						val controlsStr = cursor.getString(cursor.getColumnIndex("controls"))
						val controls = UISerializer.json.decodeFromString<List<BaseControl>>(controlsStr)
							.map { control ->
								if (control is ButtonControl) {
									val newButtonSettings = ControlPadButtonSettings(ControlPadButtonType.Text, EmulatorControlPad.Button.getDefaultButtonContent(control.button, EmulatorControlPad.Button.DEFAULT_ICON_PACK_INDEX)).apply {
										this.type = ControlPadButtonType.Text
									}
									ControlPadButtonControl(
										control.button,
										newButtonSettings,
										control.x,
										control.y,
										control.z,
										control.width,
										control.height,
										control.isPresent,
									)
								} else control
							}

						val cv = ContentValues()
						cv.put("controls", UISerializer.json.encodeToString(controls.toList()))
						db.update(
							"profiles",
							SQLiteDatabase.CONFLICT_REPLACE,
							cv,
							"id = $id",
							null
						)
					}
				} }

				db.setTransactionSuccessful()
				Log.i("Migrations", "migration $migrationInfo complete")
			} catch (err: Exception) {
				Log.e("Migration", "Exception during migration $migrationInfo: $err")
				throw err
			} finally {
				db.endTransaction()
			}
		}
	}

	/**
	 * Formats the version pair for log lines; for example, Migration_22_23 gives "22 -> 23".
	 */
	val Migration.migrationInfo: String
		get() = "${startVersion} -> ${endVersion}"
}
