package app.di2

import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

/**
 * Holds one MainActivity instance for code that needs it.
 */
class MainActivityHolder(val activity: MainActivity)
