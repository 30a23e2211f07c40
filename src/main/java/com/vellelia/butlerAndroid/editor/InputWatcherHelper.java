/*
 * Declares an empty class in the editor package, with no members.
 */
package com.vellelia.butlerAndroid.editor;

public class InputWatcherHelper {
}
