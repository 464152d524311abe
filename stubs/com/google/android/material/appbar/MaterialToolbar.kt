// Stand-in for Material Components' MaterialToolbar (com.google.android.material:material is not on the core build's class path): a toolbar.
package com.google.android.material.appbar

import android.content.Context
import android.widget.Toolbar

open class MaterialToolbar(context: Context) : Toolbar(context)
