// Stand-ins for Baidu OCR's AccessToken, GeneralResult and WordSimple (a recognized line) (com.baidu.ocr.sdk.model).
package com.baidu.ocr.sdk.model

class AccessToken(val accessToken: String)

class WordSimple(val words: String)

class GeneralResult(val wordList: List<WordSimple>)
