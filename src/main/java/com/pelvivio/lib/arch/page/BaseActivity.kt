/*
 * Open base activity that extends AppCompatActivity and adds no members or behavior.
 */
package com.pelvivio.lib.arch.page

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
