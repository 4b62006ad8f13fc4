/*
 * Holds the application instance, exposed as a plain Java field through @JvmField.
 */
package app.di

import hu.ixvoza.apps.myvodafone.MyVodafoneApp

class MyVodafoneAppHolder(@JvmField val app: MyVodafoneApp)
