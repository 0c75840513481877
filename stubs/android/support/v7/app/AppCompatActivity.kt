// Stand-in for the support library's AppCompatActivity (served only as an AAR).
package android.support.v7.app

open class AppCompatActivity : android.app.Activity()
