package com.belradex.transferfiles2021.activity

import androidx.appcompat.app.AppCompatActivity

// The screens that the home grid opens have no views yet, only their label in the action bar.

/** The file explorer. */
class FileExplorerActivity : AppCompatActivity()

/** The text stream. */
class TextStreamActivity : AppCompatActivity()

/** Manage devices. */
class ManageDevicesActivity : AppCompatActivity()

/** Web share. */
class WebShareActivity : AppCompatActivity()

/** The preferences, which a first launch opens too. */
class PreferencesActivity : AppCompatActivity()
