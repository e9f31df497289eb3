// Stand-ins for AMap's bus/drive/walk route results (com.amap.api.services.route); unused, empty.
package com.amap.api.services.route

class BusRouteResult
class DriveRouteResult
class WalkRouteResult
