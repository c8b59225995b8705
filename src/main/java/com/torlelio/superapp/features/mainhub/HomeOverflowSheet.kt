package com.torlelio.superapp.features.mainhub

/**
 * The items the hub adds to the toolbar's sheet menu (MainMenuController.menuDependencies): none of
 * its own, so the sheet holds the shared items, as for the other screens.
 */
fun buildHomeOverflowSheetItems(): List<Any> = emptyList()
