package com.galrotra.luminar.mipl
