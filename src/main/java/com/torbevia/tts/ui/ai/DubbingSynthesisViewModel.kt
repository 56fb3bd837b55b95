/*
 * Gives the synthesis screen a MainViewModel subtype that adds no members.
 */
package com.torbevia.tts.ui.ai

import com.torbevia.tts.ui.MainViewModel

class DubbingSynthesisViewModel : MainViewModel()
