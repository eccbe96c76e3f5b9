package com.zalrodor.rewasd.ui.main.finddevice.scanqr
