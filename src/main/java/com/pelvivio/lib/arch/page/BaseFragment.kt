package com.pelvivio.lib.arch.page

import androidx.fragment.app.Fragment

/**
 * Open base for all fragments; adds nothing to Fragment itself.
 */
open class BaseFragment : Fragment()
